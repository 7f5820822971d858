/*
 * Holds a fragment factory and lets code in a Fragment read its typed argument.
 */
package com.ralleria.android.neutron.commons.utils

import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle

open class FragmentCreator<T : Any>(
    internal val factory: () -> Fragment
) {
    fun Fragment.getArgument(): T = fromSavedStateBundle()
}
