package com.quadafen.player.util;

/**
 * Helpers for values the content services send as text.
 */
public final class PlayerUtil {
    private PlayerUtil() {
    }

    /**
     * Milliseconds in a duration written as seconds ("90.5") or as clock time
     * ("[[hh:]mm:]ss[.fff]", e.g. "01:02:03.5" is 3723500).
     *
     * @throws NumberFormatException for any other text
     */
    public static long stringDurationToMilliseconds(String duration) {
        if (duration == null) {
            throw new NumberFormatException("No duration");
        }
        final String[] parts = duration.trim().split(":");
        if (parts.length > 3) {
            throw new NumberFormatException("Bad duration: " + duration);
        }
        double seconds = 0;
        for (String part : parts) {
            seconds = seconds * 60 + Double.parseDouble(part);
        }
        if (seconds < 0) {
            throw new NumberFormatException("Negative duration: " + duration);
        }
        return Math.round(seconds * 1000.0);
    }
}
