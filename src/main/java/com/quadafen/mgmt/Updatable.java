package com.quadafen.mgmt;

/**
 * Called on each tick of an {@link com.quadafen.concurrent.Updater}.
 */
@FunctionalInterface
public interface Updatable {
    void update();
}
