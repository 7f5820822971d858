/*
 * Sets up Eden tracking. init configures the lazily created wrapper with the collector config and
 * registers the Eden tracker with the app tracker, and setEnabled later adds or removes that same
 * tracker.
 */
package com.ralleria.android.neutron.eden.internal

import com.ralleria.android.neutron.eden.internal.wrapper.EdenWrapper
import com.ralleria.android.neutron.modulesapi.eden.EdenInitializer
import com.quadafen.playplex.domain.configuration.model.EventCollectorConfig
import com.quadafen.playplex.reporting.Tracker
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EdenInitializerImpl @Inject internal constructor(
    private val tracker: Tracker,
    private val edenTracker: EdenTracker,
    private val edenWrapper: Lazy<EdenWrapper>
) : EdenInitializer {

    override fun init(eventCollectorConfig: EventCollectorConfig) {
        // The wrapper is first obtained here and is configured before the tracker is registered.
        edenWrapper.get().configure(eventCollectorConfig)
        tracker.addTracker(edenTracker)
    }

    override fun setEnabled(enabled: Boolean) {
        if (enabled) {
            tracker.addTracker(edenTracker)
        } else {
            tracker.removeTracker(edenTracker)
        }
    }
}
