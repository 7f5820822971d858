/*
 * A half-open span of TimePositions. The factories derive end from a start and either an end or a
 * duration, while durationIn and contains read the span back. Nothing checks that end comes after
 * start: such an interval contains nothing and has a negative duration.
 */
package com.quadafen.util.time;

import java.util.concurrent.TimeUnit;

/**
 * The part of a media timeline from {@link #start} (included) to {@link #end} (excluded).
 */
public final class TimeInterval {

    public final TimePosition start;

    public final TimePosition end;

    private TimeInterval(TimePosition start, TimePosition end) {
        this.start = start;
        this.end = end;
    }

    public static TimeInterval make(TimePosition start, TimePosition end) {
        return new TimeInterval(start, end);
    }

    public static TimeInterval make(TimePosition start, float durationInSeconds) {
        // The float seconds are rounded to whole milliseconds. For example, a start of 2000 ms
        // plus 1.5 s gives an end of 3500 ms.
        return new TimeInterval(start, TimePosition.add(start, durationInSeconds));
    }

    public static TimeInterval make(TimePosition start, long duration, TimeUnit unit) {
        return new TimeInterval(start, start.plus(duration, unit));
    }

    public long durationIn(TimeUnit unit) {
        // The result is truncated to the unit, so 1999 ms in SECONDS gives 1.
        return TimePosition.timeBetween(start, end, unit);
    }

    public boolean contains(TimePosition position) {
        // The start is included and the end excluded: [1000, 2000) ms contains 1000 but not 2000.
        return start.compareTo(position) <= 0 && position.compareTo(end) < 0;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TimeInterval)) {
            return false;
        }
        TimeInterval interval = (TimeInterval) other;
        return start.equals(interval.start) && end.equals(interval.end);
    }

    @Override
    public int hashCode() {
        return 31 * start.hashCode() + end.hashCode();
    }

    @Override
    public String toString() {
        return "TimeInterval[" + start + ", " + end + ")";
    }
}
