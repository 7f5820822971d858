/*
 * Filters messages by level and forwards them to one process-wide handler; while no handler is
 * set, every message is dropped. Both settings are volatile statics, so a change made on one
 * thread is seen by logging calls on others. The short methods fix the level to an
 * android.util.Log constant and pass a null error where none is given.
 */
package com.quadafen.log;

import android.util.Log;

/**
 * The player's log. Messages below the minimum level (android.util.Log priorities, INFO at first)
 * are dropped; the others go to the log handler, if one is set.
 */
public final class PLog {

    /**
     * Writes a log message somewhere.
     */
    public interface LogHandler {
        void log(int level, String tag, String message, Throwable error);
    }

    private static volatile int minimumLevel = Log.INFO;
    private static volatile LogHandler logHandler;

    private PLog() {
    }

    public static void setMinimumLevel(int level) {
        minimumLevel = level;
    }

    public static void setLogHandler(LogHandler handler) {
        logHandler = handler;
    }

    public static void log(int level, String tag, String message, Throwable error) {
        // Reading the handler once means a concurrent setLogHandler(null) cannot null it between
        // the check and the call.
        LogHandler handler = logHandler;
        // Levels compare as ints. With the minimum at INFO (4), DEBUG (3) is dropped and WARN (5)
        // passes.
        if (handler != null && level >= minimumLevel) {
            handler.log(level, tag, message, error);
        }
    }

    public static void v(String tag, String message) {
        log(Log.VERBOSE, tag, message, null);
    }

    public static void d(String tag, String message) {
        log(Log.DEBUG, tag, message, null);
    }

    public static void i(String tag, String message) {
        log(Log.INFO, tag, message, null);
    }

    public static void w(String tag, String message) {
        log(Log.WARN, tag, message, null);
    }

    public static void w(String tag, String message, Throwable error) {
        log(Log.WARN, tag, message, error);
    }

    public static void e(String tag, String message) {
        log(Log.ERROR, tag, message, null);
    }

    public static void e(String tag, String message, Throwable error) {
        log(Log.ERROR, tag, message, error);
    }
}
