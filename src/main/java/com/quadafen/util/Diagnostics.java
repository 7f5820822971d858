package com.quadafen.util;

import com.quadafen.log.PLog;

import java.util.Arrays;

public final class Diagnostics {

    private Diagnostics() {
    }

    /**
     * An object of interface type that logs each call made on it (method and arguments) at level,
     * an android.util.Log priority, and otherwise does nothing.
     */
    public static <T> T loggingProxy(Class<T> type, int level) {
        String tag = type.getSimpleName();
        return Utils.simpleProxy(type, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return Utils.emptyInvocationHandler().invoke(proxy, method, args);
            }
            PLog.log(level, tag, method.getName() + (args == null ? "()" : Arrays.toString(args)), null);
            return Utils.defaultValue(method.getReturnType());
        });
    }
}
