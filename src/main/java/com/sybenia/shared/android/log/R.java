package com.sybenia.shared.android.log;

public final class R {
    private R() {
    }

    // Prevent instantiation of R class.
}
