package com.sybenia.shared.android.ktx

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Add a [Fragment] to current [FragmentManager].
 *
 * @param fragment The [Fragment] will be added.
 * @param addBackStack if it needed to be added to BackStack. False by default.
 *
 */
fun FragmentActivity.addFragment(fragment: Fragment, addBackStack: Boolean = false) {
    supportFragmentManager.addFragment(fragment, addBackStack)
}

/**
 * Replace current [Fragment] with given [Fragment].
 *
 * @param fragment new [Fragment] will be added.
 * @param addBackStack if it needed to be added to BackStack. False by default.
 * @param containerViewId the id of layout item for storing fragments. [android.R.id.content] by default.
 * @param tag the tag name of [Fragment]. Null by default.
 */
fun FragmentActivity.replaceFragment(
    fragment: Fragment,
    addBackStack: Boolean = false,
    containerViewId: Int = android.R.id.content,
    tag: String? = null,
    isPrimaryNavigationFragment: Boolean = false
) = supportFragmentManager.replaceFragment(
    fragment,
    addBackStack,
    containerViewId,
    tag,
    isPrimaryNavigationFragment
)

/**
 * Find current fragment from [containerViewId].
 *
 * @param containerViewId the id of layout item for storing fragments. [android.R.id.content] by default.
 */
fun FragmentActivity.currentFragment(containerViewId: Int = android.R.id.content) =
    supportFragmentManager.currentFragment(containerViewId)

/**
 * Clear Fragment BackStack
 */
fun FragmentActivity.clearFragmentBackstack() {
    val fragmentManager = supportFragmentManager
    // Count is read once because popBackStack only queues a pop that runs later, so
    // backStackEntryCount does not drop inside the loop. One pop is queued per entry, and with no
    // entries nothing is queued.
    repeat(fragmentManager.backStackEntryCount) {
        fragmentManager.popBackStack()
    }
}
