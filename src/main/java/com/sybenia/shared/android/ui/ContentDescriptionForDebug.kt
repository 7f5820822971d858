package com.sybenia.shared.android.ui

/**
 * A single process-wide switch; writes to it are not synchronized.
 */
object ContentDescriptionForDebug {

    /**
     * Indicates if this provider is enabled. By default, it's disabled.
     */
    var enabled = false
}
