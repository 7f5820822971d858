/*
 * Declares one tracker registry that serves both as the configuration-driven TrackersList and as
 * PlayerGdprTrackers, and adds three named toggles, of which only amazonWebServices can be
 * observed.
 */
package com.ralleria.android.neutron.reporting.management.integrationapi

import com.ralleria.android.neutron.modulesapi.reportingmanagement.PlayerGdprTrackers
import com.quadafen.android.cmp.ObservableStatefulTrackerToggle
import com.quadafen.android.cmp.StatefulTrackerToggle
import com.quadafen.android.cmp.TrackersList
import com.quadafen.playplex.domain.configuration.model.AppConfiguration

interface NeutronTrackers : TrackersList<AppConfiguration>, PlayerGdprTrackers {
    val amazonWebServices: ObservableStatefulTrackerToggle
    val freeWheel: StatefulTrackerToggle
    val megaBeacon: StatefulTrackerToggle
}
