package com.sybenia.shared.android.util

import android.content.ComponentCallbacks2
import android.content.res.Configuration

/**
 * [ComponentCallbacks2] that does nothing, so implementers override only what they need.
 */
interface EmptyComponentCallbacks2 : ComponentCallbacks2 {
    override fun onTrimMemory(level: Int) = Unit

    override fun onConfigurationChanged(newConfig: Configuration) = Unit

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() = Unit
}
