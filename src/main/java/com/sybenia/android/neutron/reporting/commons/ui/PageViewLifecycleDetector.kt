/*
 * Watches one activity or fragment through the application's or the parent fragment manager's
 * lifecycle callbacks, and forwards its start, stop and destroy to a listener. Each callback
 * ignores every other activity or fragment, and it removes itself when its target is destroyed.
 * With dependingOnChildren set, start and stop pass on only while the target hosts no child
 * fragments, except that the first start always passes. The isFirstOnStart flag is one field per
 * detector instance, shared by every registration that instance makes.
 */
package com.sybenia.android.neutron.reporting.commons.ui

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.sybenia.shared.android.util.activity.EmptyActivityLifecycleCallbacks
import com.sybenia.shared.android.util.lifecycle.OnStartStopDestroyLifecycleListener
import javax.inject.Inject

class PageViewLifecycleDetector @Inject constructor(
    private val application: Application
) {

    /**
     * True until the target's first start is handled and again after the target is destroyed, so a
     * reused detector treats the next target's start as a first start.
     */
    private var isFirstOnStart: Boolean = true

    fun startDetecting(
        activityToMonitor: Activity,
        onStartStopDestroyLifecycleListener: OnStartStopDestroyLifecycleListener,
        dependingOnChildren: Boolean
    ) {
        application.registerActivityLifecycleCallbacks(object : EmptyActivityLifecycleCallbacks() {
            override fun onActivityStarted(activity: Activity) {
                if (activityToMonitor == activity) {
                    // An activity that is not a FragmentActivity gives a null manager, which makes
                    // the start pass whatever its children are.
                    if (shouldPropagateStartEvent(dependingOnChildren, (activity as? FragmentActivity)?.supportFragmentManager)) {
                        onStartStopDestroyLifecycleListener.onStart()
                    }
                    // Cleared after the check, so only the first start gets the unconditional
                    // pass.
                    isFirstOnStart = false
                }
            }

            override fun onActivityStopped(activity: Activity) {
                if (activityToMonitor == activity) {
                    if (shouldPropagateStopEvent(dependingOnChildren, (activity as? FragmentActivity)?.supportFragmentManager)) {
                        onStartStopDestroyLifecycleListener.onStop(activity)
                    }
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (activityToMonitor == activity) {
                    // Only the activity path calls onDestroy; the fragment path below just
                    // unregisters and resets the flag.
                    application.unregisterActivityLifecycleCallbacks(this)
                    onStartStopDestroyLifecycleListener.onDestroy(activity)
                    isFirstOnStart = true
                }
            }
        })
    }

    fun startDetecting(
        fragmentToMonitor: Fragment,
        onStartStopDestroyLifecycleListener: OnStartStopDestroyLifecycleListener,
        dependingOnChildren: Boolean
    ) {
        val parentFragmentManager = fragmentToMonitor.parentFragmentManager
        // The false argument registers for this manager's direct fragments only, not for nested
        // ones.
        parentFragmentManager.registerFragmentLifecycleCallbacks(object :
            FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
                if (fragmentToMonitor == fragment) {
                    if (shouldPropagateStartEvent(dependingOnChildren, fragmentToMonitor.childFragmentManager)) {
                        onStartStopDestroyLifecycleListener.onStart()
                    }
                    isFirstOnStart = false
                }
            }

            override fun onFragmentStopped(fm: FragmentManager, fragment: Fragment) {
                if (fragmentToMonitor == fragment) {
                    if (shouldPropagateStopEvent(dependingOnChildren, fragment.childFragmentManager)) {
                        onStartStopDestroyLifecycleListener.onStop(fragment.requireActivity())
                    }
                }
            }

            override fun onFragmentDestroyed(fm: FragmentManager, fragment: Fragment) {
                if (fragmentToMonitor == fragment) {
                    parentFragmentManager.unregisterFragmentLifecycleCallbacks(this)
                    isFirstOnStart = true
                }
            }
        }, false)
    }

    /**
     * Example: with dependingOnChildren true, a second start with two child fragments gives false,
     * and the same start with no child fragments gives true.
     */
    private fun shouldPropagateStartEvent(dependingOnChildren: Boolean, fragmentManager: FragmentManager?): Boolean {
        return (fragmentManager == null || !dependingOnChildren) ||
            (dependingOnChildren && isFirstOnStart) ||
            (dependingOnChildren && !isFirstOnStart && fragmentManager.fragments.isEmpty())
    }

    private fun shouldPropagateStopEvent(dependingOnChildren: Boolean, fragmentManager: FragmentManager?): Boolean {
        return (fragmentManager == null || !dependingOnChildren) ||
            (dependingOnChildren && fragmentManager.fragments.isEmpty())
    }
}
