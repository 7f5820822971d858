// Stand-in for the UVP player engine's CustomData: a value handed along with an event or a
// resource, produced on demand by its provider.
package com.galsavio.android.uvp.player.dao;

public class CustomData<T> {

    public interface Provider<T> {
        T get();
    }

    private final Provider<T> provider;

    public CustomData(Provider<T> provider) {
        this.provider = provider;
    }

    public static <T> CustomData<T> of(final T value) {
        return new CustomData<>(() -> value);
    }

    public T value() {
        return provider == null ? null : provider.get();
    }

    @Override
    public String toString() {
        return String.valueOf(value());
    }
}
