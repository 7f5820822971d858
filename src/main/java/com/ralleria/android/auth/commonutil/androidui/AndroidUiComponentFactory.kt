/*
 * Picks the wrapper type for a lifecycle owner, so injected callers need not branch on the host
 * type themselves; an owner that is neither an Activity nor a Fragment throws
 * IllegalArgumentException.
 */
package com.ralleria.android.auth.commonutil.androidui

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

class AndroidUiComponentFactory @Inject constructor() {

    fun create(lifecycleOwner: LifecycleOwner): AndroidUiComponent {
        return when (lifecycleOwner) {
            is Activity -> AndroidUiComponent.Factory.create(lifecycleOwner)
            is Fragment -> AndroidUiComponent.Factory.create(lifecycleOwner)
            else -> throw IllegalArgumentException("Unknown lifecycle owner: $lifecycleOwner")
        }
    }
}
