/*
 * Four object mappers for sub-blocks of the configuration feed: home-screen flags, IP hub flags,
 * feature flags and event collector settings. Only the event collector mapper requires a non-null
 * block, and it fills in defaults field by field instead.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.AppConfigurationAPI
import com.zalravio.android.neutron.datasource.remote.model.FeatureFlagsApi
import com.zalravio.android.neutron.datasource.remote.model.HomeScreenFlagsAPI
import com.zalravio.android.neutron.datasource.remote.model.IpHubScreenFlagsAPI
import com.quadafen.playplex.domain.configuration.model.EventCollectorConfig
import com.quadafen.playplex.domain.configuration.model.FeatureFlags
import com.quadafen.playplex.domain.configuration.model.HomeScreenFlags
import com.quadafen.playplex.domain.configuration.model.IpHubFlags

/*
 * Parts of the configuration whose feed block may be missing: a missing block gives the defaults.
 */

object HomeScreenFlagsMapper {
    fun map(flags: HomeScreenFlagsAPI?): HomeScreenFlags = flags?.let {
        // Fields are copied one to one, with no per-field fallback here.
        HomeScreenFlags(
            spotlightCarouselEnabled = it.spotlightCarouselEnabled,
            homeScreenScrollMeasurement = it.homeScreenScrollMeasurement,
            spotlightSingleEnabled = it.spotlightSingleEnabled,
            spotlightCollectionEnabled = it.spotlightCollectionEnabled,
            topStickyCharacterNavigationEnabled = it.topStickyCharacterNavigationEnabled
        )
    } ?: HomeScreenFlags.DEFAULT
}

object IpHubScreenFlagsMapper {
    fun map(flags: IpHubScreenFlagsAPI?): IpHubFlags = flags?.let { IpHubFlags(it.ipHubScreenEnabled) } ?: IpHubFlags.DEFAULT
}

object FeatureFlagsMapper {
    fun map(flags: FeatureFlagsApi?): FeatureFlags = flags?.let {
        // kidsProfilesEnabled is passed as it is, while a missing playstoreUpdatesEnabled becomes
        // false. A missing block uses the no-argument FeatureFlags constructor rather than a named
        // default.
        FeatureFlags(kidsProfilesEnabled = it.kidsProfilesEnabled, playstoreUpdatesEnabled = it.playstoreUpdatesEnabled ?: false)
    } ?: FeatureFlags()
}

object EventCollectorMapper {
    /**
     * Missing id, URL and path list become empty, and missing app heartbeat interval and first
     * delay become 0. The video and ad heartbeat intervals default to 10 and 1, and
     * progressMarkerTimeInterval stays nullable.
     */
    fun map(eventCollector: AppConfigurationAPI.EventCollectorAPI): EventCollectorConfig = EventCollectorConfig(
        appId = eventCollector.appId.orEmpty(),
        mainUrl = eventCollector.mainUrl.orEmpty(),
        appHeartbeatInterval = eventCollector.appHeartbeatInterval ?: 0,
        firstAppHeartbeatDelay = eventCollector.firstAppHeartbeatDelay ?: 0,
        deletePathsFromEvent = eventCollector.deletePathsFromEvent.orEmpty(),
        videoHeartbeatInterval = eventCollector.videoHeartbeatInterval ?: 10,
        adHeartbeatInterval = eventCollector.adHeartbeatInterval ?: 1,
        progressMarkerTimeInterval = eventCollector.progressMarkerTimeInterval
    )
}
