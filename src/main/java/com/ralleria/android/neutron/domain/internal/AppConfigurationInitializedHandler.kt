/*
 * Hooks into startup so that every app configuration initialization update triggers three steps in
 * order: set up the trackers with the new configuration, notify the current user profile
 * publisher, then report how long the configuration took to obtain. The subscription is made once,
 * from initInApplicationOnCreate.
 */
package com.ralleria.android.neutron.domain.internal

import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.ralleria.android.neutron.reporting.management.integrationapi.NeutronTrackers
import com.quadafen.playplex.domain.configuration.AppConfigurationInitializedPublisher
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.ConfigurationObtainedReport

import dagger.Lazy

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.Instant

@Singleton
class AppConfigurationInitializedHandler @Inject constructor(
    private val trackersList: NeutronTrackers,
    private val appConfigurationUpdatesPublisher: AppConfigurationInitializedPublisher,
    private val userProfileSharedStatePublisher: Lazy<CurrentUserProfileSharedStatePublisher>,
    private val tracker: Tracker
) : AppScopeInitializer {

    override fun initInApplicationOnCreate() {
        appConfigurationUpdatesPublisher.initializationUpdates
            .subscribeBy { appConfigWithTimeInfo ->
                with(appConfigWithTimeInfo) {
                    // Trackers are set up before the profile publisher is told, so anything that
                    // reacts to onAppInitialized already has configured trackers.
                    trackersList.initializeTrackers(appConfiguration)
                    // Wrapping the publisher in Lazy delays its creation until the first update
                    // arrives, rather than creating it when this handler is built.
                    userProfileSharedStatePublisher.get()?.onAppInitialized()
                    trackConfigurationObtained(
                        timeInfo?.liveUpdatedConfigGenerationTime,
                        timeInfo?.liveUpdatedConfigReceiveTime
                    )
                }
            }
    }

    private fun trackConfigurationObtained(
        liveUpdatedConfigGenerationTime: Instant?,
        liveUpdatedConfigReceiveTime: Instant?
    ) {
        // A report is sent only when both instants exist. For example, if timeInfo is null, both
        // arguments are null and nothing is reported.
        if (liveUpdatedConfigGenerationTime != null && liveUpdatedConfigReceiveTime != null) {
            tracker.report(
                ConfigurationObtainedReport(
                    liveUpdatedConfigGenerationTime,
                    liveUpdatedConfigReceiveTime
                )
            )
        }
    }
}
