package com.sybenia.shared.android.glide;

public final class R {
    private R() {
    }

    // Prevent instantiation of R class.
}
