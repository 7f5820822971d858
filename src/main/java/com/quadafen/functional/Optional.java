package com.quadafen.functional;

import java.util.Map;
import java.util.NoSuchElementException;

/**
 * A value that may be absent. Transformations of an empty optional give an empty optional; the
 * "try" forms hand an exception thrown by the transformation to an error handler and give an empty
 * optional instead.
 */
public final class Optional<T> {

    private static final Optional<?> EMPTY = new Optional<>(null);

    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    /**
     * @throws NullPointerException if value is null
     */
    public static <T> Optional<T> of(T value) {
        if (value == null) {
            throw new NullPointerException("Optional.of(null)");
        }
        return new Optional<>(value);
    }

    public static <T> Optional<T> ofNullable(T value) {
        return value == null ? empty() : new Optional<>(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> empty() {
        return (Optional<T>) EMPTY;
    }

    /**
     * The value that map holds for key, if any.
     */
    public static <K, V> Optional<V> from(Map<K, ? extends V> map, K key) {
        return ofNullable(map.get(key));
    }

    public boolean isPresent() {
        return value != null;
    }

    public boolean isEmpty() {
        return value == null;
    }

    /**
     * @throws NoSuchElementException if empty
     */
    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }

    public T orElseGet(Supplier<? extends T> other) {
        return value != null ? value : other.get();
    }

    public <X extends Throwable> T orElseThrow(Supplier<? extends X> exception) throws X {
        if (value == null) {
            throw exception.get();
        }
        return value;
    }

    public T orNull() {
        return value;
    }

    /**
     * Runs action with the value, if present.
     */
    public Optional<T> with(Consumer<? super T> action) {
        if (value != null) {
            action.accept(value);
        }
        return this;
    }

    /**
     * Runs action if empty.
     */
    public Optional<T> orElseDo(Runnable action) {
        if (value == null) {
            action.run();
        }
        return this;
    }

    public Optional<T> filter(Predicate<? super T> predicate) {
        return value != null && predicate.test(value) ? this : empty();
    }

    /**
     * The value mapped by function; empty if empty or if function gives null.
     */
    public <R> Optional<R> transform(Function<? super T, ? extends R> function) {
        return value != null ? ofNullable(function.apply(value)) : empty();
    }

    /**
     * As {@link #transform}, but an exception thrown by function goes to onError and gives empty.
     */
    public <R> Optional<R> tryTransform(Function<? super T, ? extends R> function,
                                        Consumer<? super RuntimeException> onError) {
        if (value == null) {
            return empty();
        }
        try {
            return ofNullable(function.apply(value));
        } catch (RuntimeException e) {
            onError.accept(e);
            return empty();
        }
    }

    /**
     * The optional that function gives for the value; empty if empty.
     */
    @SuppressWarnings("unchecked")
    public <R> Optional<R> follow(Function<? super T, ? extends Optional<? extends R>> function) {
        return value != null ? (Optional<R>) function.apply(value) : empty();
    }

    /**
     * As {@link #follow}, but an exception thrown by function goes to onError and gives empty.
     */
    @SuppressWarnings("unchecked")
    public <R> Optional<R> tryFollow(Function<? super T, ? extends Optional<? extends R>> function,
                                     Consumer<? super RuntimeException> onError) {
        if (value == null) {
            return empty();
        }
        try {
            return (Optional<R>) function.apply(value);
        } catch (RuntimeException e) {
            onError.accept(e);
            return empty();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Optional)) {
            return false;
        }
        Object otherValue = ((Optional<?>) other).value;
        return value == null ? otherValue == null : value.equals(otherValue);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return value == null ? "Optional.empty" : "Optional[" + value + "]";
    }
}
