/*
 * Forwards start, stop and destroy events of one given fragment or activity to a listener. It
 * registers callbacks on the fragment's parent FragmentManager or on the Application and ignores
 * events for any other component. Each callback unregisters itself once the monitored component is
 * destroyed. For fragments, destruction only ends monitoring.
 */
package com.sybenia.shared.android.util.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import javax.inject.Inject

class OnStartStopDestroyLifecycleDetector @Inject constructor(
    private val application: Application
) {
    fun startDetecting(fragmentToMonitor: Fragment, onStartStopDestroyLifecycleListener: OnStartStopDestroyLifecycleListener) {
        // The manager is captured now; parentFragmentManager throws if the fragment is not yet
        // attached to one.
        val fragmentManager = fragmentToMonitor.parentFragmentManager
        // The false argument makes the registration non-recursive, so only fragments held directly
        // by this manager are reported.
        fragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
                if (fragmentToMonitor == fragment) {
                    onStartStopDestroyLifecycleListener.onStart()
                }
            }

            override fun onFragmentStopped(fm: FragmentManager, fragment: Fragment) {
                if (fragmentToMonitor == fragment) {
                    // requireActivity throws if the fragment has no host activity at this point.
                    onStartStopDestroyLifecycleListener.onStop(fragment.requireActivity())
                }
            }

            override fun onFragmentDestroyed(fm: FragmentManager, fragment: Fragment) {
                if (fragmentToMonitor == fragment) {
                    // Removing the callback here keeps it from outliving the fragment; the
                    // listener gets no onDestroy call on this path.
                    fragmentManager.unregisterFragmentLifecycleCallbacks(this)
                }
            }
        }, false)
    }

    fun startDetecting(activityToMonitor: Activity, onStartStopDestroyLifecycleListener: OnStartStopDestroyLifecycleListener) {
        // Callbacks go on the Application, so every activity's events arrive here and are compared
        // against activityToMonitor.
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {
                if (activityToMonitor == activity) {
                    onStartStopDestroyLifecycleListener.onStart()
                }
            }

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                if (activityToMonitor == activity) {
                    onStartStopDestroyLifecycleListener.onStop(activity)
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                if (activityToMonitor == activity) {
                    // The listener is told before the callback removes itself, so this is the last
                    // event it receives.
                    onStartStopDestroyLifecycleListener.onDestroy(activity)
                    application.unregisterActivityLifecycleCallbacks(this)
                }
            }
        })
    }
}
