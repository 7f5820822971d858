/*
 * Starts New Relic crash reporting and keeps its interaction name in step with the screen the user
 * is on. After init registers activity callbacks, each started activity sets the interaction name.
 * In every FragmentActivity, each started fragment, including nested ones, also sets it, so the
 * most recently started one wins. Init then starts the agent and adds the New Relic event tracker.
 * Last, it installs the chaining uncaught-exception handler. changeEnabled later starts or stops
 * the agent and adds or removes the tracker to match.
 */
package com.ralleria.android.neutron.reporting.error

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.newrelic.agent.android.Agent
import com.newrelic.agent.android.NewRelic
import com.sybenia.shared.android.util.activity.EmptyActivityLifecycleCallbacks
import com.sybenia.shared.core.error.CrashReporting
import com.ralleria.android.neutron.reporting.NewRelicTracker
import com.quadafen.playplex.reporting.Tracker

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class NewRelicCrashReporting @Inject constructor(
    private val config: NewRelicConfig,
    private val application: Application,
    private val tracker: Tracker,
    private val newRelicTracker: NewRelicTracker,
    private val uncaughtExceptionHandler: UncaughtExceptionHandler
) : CrashReporting {

    /**
     * Must be registered before any activity is created to catch every screen, which is why init
     * registers it first.
     */
    private val lifecycle: EmptyActivityLifecycleCallbacks =
        object : EmptyActivityLifecycleCallbacks() {
            override fun onActivityStarted(activity: Activity) {
                val className = activity.javaClass.simpleName
                setInteractionName(className)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                setupInteractionForFragments(activity)
            }
        }

    /**
     * Each created FragmentActivity gets its own registration. The true flag makes child fragments
     * report as well, not only top-level ones.
     */
    private fun setupInteractionForFragments(activity: Activity) {
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                        val fragmentName = f.javaClass.simpleName
                        setInteractionName(fragmentName)
                    }
                },
                true
            )
        }
    }

    override fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(lifecycle)
        startNewRelic()
        onEnabledChanged(true)
        uncaughtExceptionHandler.setup()
    }

    /**
     * Enabling adds the tracker only when custom events are enabled, while disabling always
     * removes it.
     */
    fun changeEnabled(enabled: Boolean) {
        val agent = Agent.getImpl()
        if (enabled) agent.start() else agent.stop()
        onEnabledChanged(enabled)
    }

    override fun setInteractionName(interactionName: String) {
        NewRelic.setInteractionName(interactionName)
    }

    /**
     * Returns early if the agent is already running, so the Timber tree is planted only by the
     * call that actually starts the agent, and repeated init does not plant duplicates.
     */
    private fun startNewRelic() {
        if (NewRelic.isStarted()) {
            return
        }
        NewRelic.withApplicationToken(config.token)
            .withLogLevel(1)
            .withApplicationVersion(config.applicationVersion)
            .start(application)
        Timber.plant(CrashReportingTree())
    }

    /**
     * Shared by init and changeEnabled, so custom-event gating lives in one place.
     */
    private fun onEnabledChanged(enabled: Boolean) {
        if (enabled) {
            if (config.customEventsEnabled) {
                tracker.addTracker(newRelicTracker)
            }
        } else {
            tracker.removeTracker(newRelicTracker)
        }
    }
}
