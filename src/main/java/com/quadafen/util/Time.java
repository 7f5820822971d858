/*
 * Gives out one shared JavaTimeSource that reads System.currentTimeMillis.
 */
package com.quadafen.util;

/**
 * Time sources.
 */
public final class Time {

    private static final JavaTimeSource SYSTEM = System::currentTimeMillis;

    private Time() {
    }

    /**
     * The system clock.
     */
    public static JavaTimeSource javaTimeSource() {
        return SYSTEM;
    }
}
