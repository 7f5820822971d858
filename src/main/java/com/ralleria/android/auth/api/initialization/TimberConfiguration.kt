package com.ralleria.android.auth.api.initialization

import timber.log.Timber

/**
 * How the suite's log output is set up when it is created.
 */
enum class TimberConfiguration {
    /**
     * The host plants its own Timber trees; the suite adds none.
     */
    MANUAL,

    /**
     * The suite plants a debug tree unless the host has planted one already.
     */
    AUTOMATIC;

    fun apply() {
        if (this == AUTOMATIC && Timber.treeCount == 0) {
            Timber.plant(Timber.DebugTree())
        }
    }
}
