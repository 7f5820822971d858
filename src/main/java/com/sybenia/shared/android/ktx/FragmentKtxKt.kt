package com.sybenia.shared.android.ktx

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 *  Return [childFragmentManager] backStackEntryCount, or 0 if it's null.
 */
fun Fragment?.childFragmentCount() = this?.childFragmentManager?.backStackEntryCount ?: 0

/**
 *  Return true if [childFragmentManager] has any back stack entries.
 */
fun Fragment?.hasChildFragments() = childFragmentCount() > 0

/**
 * A missing key yields defaultValue, but null arguments yield an empty string instead.
 */
fun Fragment.getStringArgument(key: String, defaultValue: String = ""): String =
    arguments?.getString(key, defaultValue) ?: ""

/**
 * Runs [block] each time the view lifecycle reaches [minActiveState].
 */
inline fun Fragment.launchAndRepeatOnViewLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    crossinline block: suspend CoroutineScope.() -> Unit
) {
    // Uses the view's lifecycle so the work stops at onDestroyView. viewLifecycleOwner throws if
    // called while the fragment has no view.
    with(viewLifecycleOwner) {
        lifecycleScope.launch {
            // The block is cancelled when the state drops below minActiveState and restarted when
            // it is reached again.
            lifecycle.repeatOnLifecycle(minActiveState) { block() }
        }
    }
}

/**
 * Runs [block] each time the lifecycle reaches [minActiveState].
 */
inline fun LifecycleOwner.launchAndRepeatOnLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    crossinline block: suspend CoroutineScope.() -> Unit
) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(minActiveState) { block() }
    }
}
