package com.ralleria.android.neutron.modulesapi.resumewatching;

/**
 * The playing content's position. Declared in Java so that callers may read the values both as
 * properties and through their getters. Null while no content is loaded.
 */
public interface PlayheadPositionProvider {
    Long getCurrentPositionMillis();

    Long getRemainingTimeMillis();
}
