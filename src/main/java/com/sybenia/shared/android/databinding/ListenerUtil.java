package com.sybenia.shared.android.databinding;

import android.view.View;

import androidx.annotation.IdRes;

public final class ListenerUtil {

    private ListenerUtil() {
    }

    /**
     * Stores listener in the view's tag id and gives back what was stored there before, so a
     * binding adapter can replace a listener it added earlier.
     */
    @SuppressWarnings("unchecked")
    public static <T> T trackListener(View view, @IdRes int id, T listener) {
        T previous = (T) view.getTag(id);
        view.setTag(id, listener);
        return previous;
    }

    /**
     * Takes what the view's tag id holds, leaving it empty.
     */
    public static <T> T trackListener(View view, @IdRes int id) {
        return trackListener(view, id, null);
    }
}
