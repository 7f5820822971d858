// Stand-in for the FreeWheel ad SDK's logger: keeps the level (android.util.Log's priorities) at
// and above which the SDK would log; this stand-in logs nothing.
package tv.freewheel.utils;

import android.util.Log;

public final class Logger {
    private static volatile int level = Log.WARN;

    private Logger() {}

    public static void setLogLevel(int logLevel) {
        level = logLevel;
    }
}
