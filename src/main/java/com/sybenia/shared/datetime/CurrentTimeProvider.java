package com.sybenia.shared.datetime;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * Tells the current time from the system clock, in the device's time zone.
 */
public class CurrentTimeProvider {

    @Inject
    public CurrentTimeProvider() {
    }

    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * The start (midnight) of the current day.
     */
    public long getCurrentDayMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getCurrentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public int getYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getCurrentTimeMillis());
        return calendar.get(Calendar.YEAR);
    }
}
