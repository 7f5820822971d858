/*
 * Turns app configuration into per-SDK tracker toggles for crash reporting, analytics and video
 * tracking SDKs. Each public toggle method reads one enablement condition from AppConfiguration
 * and hands createToggle two actions: one that starts the SDK and one that switches it on or off.
 * createToggle wraps these in a LauncherTrackerToggle when the condition holds, and otherwise
 * returns the shared NullTrackerToggle, so the SDK's own code is never reached through that
 * toggle. The New Relic toggle is a property built once when this singleton is constructed, with
 * no config check.
 */
package com.ralleria.android.neutron.reporting.management.internal

import android.app.Application
import com.ralleria.android.neutron.modulesapi.adjust.AdjustInitializer
import com.ralleria.android.neutron.modulesapi.braze.BrazeInitializer
import com.ralleria.android.neutron.modulesapi.comscore.ComscoreInitializer
import com.ralleria.android.neutron.modulesapi.eden.EdenInitializer
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.reporting.error.NewRelicCrashReporting
import com.quadafen.android.cmp.LauncherTrackerToggle
import com.quadafen.android.cmp.NullTrackerToggle
import com.quadafen.android.cmp.TrackerToggle
import com.quadafen.android.player.tracker.avia.config.AviaTrackerConfig
import com.quadafen.android.player.tracker.avia.usecase.InitializeApplicationAviaTrackerUseCase
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ThirdPartySdkInitializer @Inject constructor(
    private val application: Application,
    private val newRelicCrashReporting: NewRelicCrashReporting,
    private val adjustInitializer: AdjustInitializer,
    private val brazeInitializer: BrazeInitializer,
    private val edenInitializer: EdenInitializer,
    private val comscoreInitializer: ComscoreInitializer,
    private val initializeApplicationAviaTrackerUseCase: InitializeApplicationAviaTrackerUseCase,
    private val playerFlavorConfig: PlayerFlavorConfig
) {

    /**
     * Built once per instance and not gated by any AppConfiguration flag, so New Relic always gets
     * a real toggle whatever the config says.
     */
    val newRelicToggle: LauncherTrackerToggle = object : LauncherTrackerToggle(application) {
        override fun launch(application: Application) = newRelicCrashReporting.init(application)

        override fun changeEnabled(enabled: Boolean) = newRelicCrashReporting.changeEnabled(enabled)
    }

    fun adjustToggle(config: AppConfiguration): TrackerToggle {
        return createToggle(
            config,
            config.adjustEnabled,
            adjustInitializer::setEnabled,
            { adjustInitializer.init(application) }
        )
    }

    fun brazeToggle(config: AppConfiguration): TrackerToggle {
        return createToggle(
            config,
            config.brazeEnabled,
            brazeInitializer::setEnabled,
            { brazeInitializer.init(application) }
        )
    }

    /**
     * Comscore passes a no-op enable callback, so changeEnabled on its toggle does nothing and
     * only launch runs SDK code.
     */
    fun comscoreToggle(config: AppConfiguration): TrackerToggle {
        return createToggle(
            config,
            config.trackers.comscoreEnabled,
            { },
            { comscoreInitializer.init() }
        )
    }

    /**
     * Eden counts as enabled exactly when eventCollectorConfig is non-null, and the !! in the
     * launch lambda relies on that, since the lambda is only wrapped into a toggle after this
     * check passed.
     */
    fun edenToggle(config: AppConfiguration): TrackerToggle {
        return createToggle(
            config,
            config.eventCollectorConfig != null,
            edenInitializer::setEnabled,
            { edenInitializer.init(config.eventCollectorConfig!!) }
        )
    }

    /**
     * Enabled when the profile URL has at least one character; as with Comscore, the enable
     * callback is a no-op.
     */
    fun aviaTrackingToggle(config: AppConfiguration): TrackerToggle {
        return createToggle(
            config,
            config.trackingAVIAProfileUrl.isNotEmpty(),
            { },
            {
                // The Youbora flag comes from the player flavor, while GDPR, profile URL and
                // account code come from the app configuration.
                initializeApplicationAviaTrackerUseCase.invoke(
                    AviaTrackerConfig(
                        config.isGdprEnabled,
                        playerFlavorConfig.youboraEnabled,
                        config.trackingAVIAProfileUrl,
                        config.trackingYouboraAccountCode
                    )
                )
            }
        )
    }

    /**
     * The initializer receives config when launch runs, but the callers' lambdas use the config
     * they captured, which is the same object passed here.
     */
    private fun createToggle(
        config: AppConfiguration,
        enabled: Boolean,
        setEnabled: (Boolean) -> Unit,
        initializer: (appConfig: AppConfiguration) -> Unit
    ): TrackerToggle {
        return if (enabled) {
            object : LauncherTrackerToggle(application) {
                override fun launch(application: Application) = initializer(config)
                override fun changeEnabled(enabled: Boolean) = setEnabled(enabled)
            }
        } else {
            NullTrackerToggle
        }
    }
}
