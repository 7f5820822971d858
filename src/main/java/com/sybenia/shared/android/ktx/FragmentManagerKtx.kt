package com.sybenia.shared.android.ktx

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Used to decide whether to perform a FragmentTransaction or not for most methods below. A transaction is only
 * performed if the state is not saved.
 */
val FragmentManager.stateNotSaved: Boolean
    get() = !isStateSaved

/**
 * Adds a fragment and optionally adds it to the back stack too.
 *
 * @param fragment The fragment instance.
 * @param addBackStack Whether to add the fragment to the back stack or not.
 */
fun FragmentManager.addFragment(fragment: Fragment, addBackStack: Boolean = false) {
    // When state is already saved, the whole call is a silent no-op, because commit() would throw
    // at that point. The transaction is dropped, not committed with state loss.
    if (stateNotSaved) {
        val transaction = beginTransaction()
            .add(android.R.id.content, fragment)

        // A null name means this entry can be popped but never targeted by name.
        if (addBackStack) transaction.addToBackStack(null)
        transaction.commit()
    }
}

/**
 * Replaces a fragment already existing or adds one, has optional parameters to drive composition.
 *
 * @param fragment The fragment instance.
 * @param addBackStack Whether to add the fragment to the back stack or not.
 * @param containerViewId The id to be passed to replace
 * @param tag optional tag
 * @param isPrimaryNavigationFragment optionally set the replaced fragment as the primaryNavFragment for the
 * FragmentManager that this method is called on
 */
fun FragmentManager.replaceFragment(
    fragment: Fragment,
    addBackStack: Boolean = false,
    containerViewId: Int = android.R.id.content,
    tag: String? = null,
    isPrimaryNavigationFragment: Boolean = false
) {
    if (stateNotSaved) {
        val transaction = beginTransaction()
            .replace(containerViewId, fragment, tag)
        if (addBackStack) transaction.addToBackStack(null)
        if (isPrimaryNavigationFragment) {
            // The primary navigation fragment receives back presses and child navigation for this
            // FragmentManager.
            transaction.setPrimaryNavigationFragment(fragment)
        }
        transaction.commit()
    }
}

/**
 * Retrieves the current fragment for the specified container.
 *
 * @param containerViewId The container id to be looked up.
 */
fun FragmentManager.currentFragment(containerViewId: Int = android.R.id.content): Fragment? =
    findFragmentById(containerViewId)

/**
 * Clears the fragment back stack.
 */
fun FragmentManager.clearFragmentBackStack() {
    // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. The pop runs asynchronously and
    // is skipped when state is saved.
    if (stateNotSaved) popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}
