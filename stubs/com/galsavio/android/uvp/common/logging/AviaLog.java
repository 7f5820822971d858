// Stand-in for the UVP player engine's logger: writes to the Android log under the "AVIA" tag.
package com.galsavio.android.uvp.common.logging;

import android.util.Log;

public final class AviaLog {
    private static final String TAG = "AVIA";

    private AviaLog() {
    }

    public static final class Loggers {
        private Loggers() {
        }

        public static void v(String message) { Log.v(TAG, message); }

        public static void d(String message) { Log.d(TAG, message); }

        public static void i(String message) { Log.i(TAG, message); }

        public static void w(String message) { Log.w(TAG, message); }

        public static void e(String message) { Log.e(TAG, message); }
    }
}
