package com.ralleria.android.neutron.reporting.management.integrationapi

import com.quadafen.playplex.reporting.Tracker
import com.ralleria.android.neutron.modulesapi.bento.tracker.NeutronBentoTracker
import javax.inject.Inject

/**
 * Builds the app's report tracker: Bento reports from the start; the other trackers are added by
 * their toggles once the configuration says they are on.
 */
class NeutronTracker @Inject constructor(
    private val neutronBentoTracker: NeutronBentoTracker,
) {
    operator fun invoke(): Tracker = Tracker().apply { addTracker(neutronBentoTracker) }
}
