package com.sybenia.shared.android.recyclerview;

public final class R {
    private R() {
    }

    // Prevent instantiation of R class.
}
