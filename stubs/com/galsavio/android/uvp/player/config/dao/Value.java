// Stand-in for the UVP player engine's tracking configuration value.
package com.galsavio.android.uvp.player.config.dao;

public class Value {
    private final Object value;

    public Value(Object value) {
        this.value = value;
    }

    public Object getValue() { return value; }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
