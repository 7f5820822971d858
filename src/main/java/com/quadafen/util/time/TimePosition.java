/*
 * An immutable point held as whole milliseconds. Factories and arithmetic convert units or float
 * seconds into that count, and comparison, equality and hash all use it. Static helpers measure
 * the gap between two points or pick the earlier or later one.
 */
package com.quadafen.util.time;

import java.util.concurrent.TimeUnit;

/**
 * A point on a media timeline, kept in milliseconds from the timeline's start.
 */
public final class TimePosition implements Comparable<TimePosition> {

    public static final TimePosition ZERO = new TimePosition(0L);

    public static final TimePosition MAX = new TimePosition(Long.MAX_VALUE);

    private final long millis;

    private TimePosition(long millis) {
        this.millis = millis;
    }

    public static TimePosition make(long time, TimeUnit unit) {
        // toMillis truncates finer units, so 1500 µs gives 1 ms, and it clamps at the long range.
        return new TimePosition(unit.toMillis(time));
    }

    public static TimePosition make(float seconds) {
        // The product is computed in double and rounded to the nearest millisecond, so 2.5f gives
        // 2500 ms.
        return new TimePosition(Math.round(seconds * 1000.0));
    }

    /**
     * The time from first to second in unit (negative if second is earlier).
     */
    public static long timeBetween(TimePosition first, TimePosition second, TimeUnit unit) {
        // convert truncates toward zero. From 0 to 2500 ms in SECONDS gives 2; the other way round
        // gives -2.
        return unit.convert(second.millis - first.millis, TimeUnit.MILLISECONDS);
    }

    /**
     * The time from first to second in seconds (negative if second is earlier).
     */
    public static float secondsBetween(TimePosition first, TimePosition second) {
        // Float division keeps the fraction, so 2500 ms gives 2.5f.
        return (second.millis - first.millis) / 1000f;
    }

    public static TimePosition add(TimePosition position, float seconds) {
        return new TimePosition(position.millis + Math.round(seconds * 1000.0));
    }

    public static TimePosition add(TimePosition position, long time, TimeUnit unit) {
        return position.plus(time, unit);
    }

    public static TimePosition laterOf(TimePosition first, TimePosition second) {
        // On a tie the first position is returned, and earlierOf does the same.
        return first.compareTo(second) >= 0 ? first : second;
    }

    public static TimePosition earlierOf(TimePosition first, TimePosition second) {
        return first.compareTo(second) <= 0 ? first : second;
    }

    public TimePosition plus(long time, TimeUnit unit) {
        return new TimePosition(millis + unit.toMillis(time));
    }

    public TimePosition minus(long time, TimeUnit unit) {
        return new TimePosition(millis - unit.toMillis(time));
    }

    public long inMillis() {
        return millis;
    }

    @Override
    public int compareTo(TimePosition other) {
        // Long.compare orders even ZERO against MAX without the overflow that subtracting could
        // cause.
        return Long.compare(millis, other.millis);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimePosition && ((TimePosition) other).millis == millis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(millis);
    }

    @Override
    public String toString() {
        return "TimePosition[" + millis + " ms]";
    }
}
