/*
 * Listens to a FragmentManager's lifecycle callbacks and fires this single live event whenever a
 * fragment whose tag matches one of the given tags is detached. Callbacks are attached only while
 * the event has active observers.
 */
package com.ralleria.android.neutron.commons.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.sybenia.shared.livedata.SingleLiveEvent

/**
 * Emits an event when a fragment with one of the provided tags is detached.
 */
class FragmentDetachedEvent(private val fragmentManager: FragmentManager, vararg tags: String) : SingleLiveEvent<Void>() {
    private val fragmentLifecycleCallBacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            super.onFragmentDetached(fm, f)
            if (f.tag in tags) call()
        }
    }

    override fun onActive() {
        super.onActive()
        // The false flag limits the callback to fragments of this manager, not their child
        // fragments. Detaches that happen while the event is inactive are not reported.
        fragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallBacks, false)
    }

    override fun onInactive() {
        fragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallBacks)
        super.onInactive()
    }
}
