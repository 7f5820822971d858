package com.sybenia.shared.android.util.accessibility;

import io.reactivex.Observable;

/**
 * Tells whether a screen reader (TalkBack) is on.
 */
public interface AccessibilityProvider {

    boolean isScreenReaderEnabled();

    /**
     * The current state, then each change.
     */
    Observable<Boolean> getScreenReaderEnabled();
}
