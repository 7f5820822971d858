package com.sybenia.android.neutron.profiles;

public final class R {
    private R() {
        //no instance
    }
}
