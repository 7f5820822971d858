/*
 * Turns each resume of a fragment held by fragmentManager into a value from fragmentDataFactory
 * and hands it to onNewData. The publisher watches the owner's lifecycle, registers its fragment
 * callbacks on create and unregisters them on destroy, so values arrive only between those two
 * events.
 */
package com.ralleria.android.neutron.commons.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ChildFragmentResumedDataPublisher<T : Any>(
    lifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager,
    private val fragmentDataFactory: FragmentDataFactory<T>,
    private val onNewData: (T) -> Unit
) :
    FragmentManager.FragmentLifecycleCallbacks(),
    DefaultLifecycleObserver {

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
        super.onFragmentResumed(fm, fragment)
        onNewData(fragmentDataFactory.create(fragment))
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Passing false reports only fragments directly held by this manager, not fragments nested
        // inside them.
        fragmentManager.registerFragmentLifecycleCallbacks(this, false)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragmentManager.unregisterFragmentLifecycleCallbacks(this)
    }
}
