package com.quadafen.util;

/**
 * Tells the current time in milliseconds since the epoch.
 */
public interface JavaTimeSource {
    long getJavaTime();
}
