package com.quadafen.util;

import java.util.Collection;
import java.util.Locale;

public final class Strings {

    private Strings() {
    }

    /**
     * {@link String#format} in a fixed locale, so log and request texts do not vary by device.
     */
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * The entries one a line, each indented.
     */
    public static String printCollection(java.util.Map<?, ?> map) {
        return printCollection(map.entrySet());
    }

    /**
     * The elements one a line, each indented.
     */
    public static String printCollection(Collection<?> collection) {
        StringBuilder result = new StringBuilder("[");
        for (Object element : collection) {
            result.append("\n    ").append(element);
        }
        return result.append(collection.isEmpty() ? "]" : "\n]").toString();
    }
}
