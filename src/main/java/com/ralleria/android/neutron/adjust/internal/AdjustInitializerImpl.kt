/*
 * Starts the Adjust SDK and connects it to app reporting. init builds the config, attaches an
 * attribution listener, starts the SDK through the wrapper, registers the activity lifecycle
 * callbacks, adds the Adjust tracker to the shared Tracker and pushes the current marketing IDs.
 * setEnabled only forwards to the wrapper.
 */
package com.ralleria.android.neutron.adjust.internal

import android.app.Application
import com.ralleria.android.neutron.adjust.integrationapi.AdjustTracker
import com.ralleria.android.neutron.modulesapi.adjust.AdjustInitializer
import com.ralleria.android.neutron.modulesapi.bento.MarketingIdsUpdater
import com.ralleria.android.neutron.modulesapi.eden.AppTrackingReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.AdjustReport
import dagger.Lazy
import javax.inject.Inject

internal class AdjustInitializerImpl @Inject constructor(
    private val adjustConfigFactory: AdjustConfigFactory,
    private val adjustWrapper: AdjustWrapper,
    private val adjustActivityLifecycleCallbacks: AdjustActivityLifecycleCallbacks,
    private val adjustTracker: AdjustTracker,
    private val tracker: Tracker,
    private val marketingIdsUpdater: Lazy<MarketingIdsUpdater>,
    private val appTrackingReporter: AppTrackingReporter
) : AdjustInitializer {

    override fun init(app: Application) {

        val adjustConfig = adjustConfigFactory.createConfig(app)
        // The listener is set before adjustWrapper.init so the config handed to the SDK already
        // carries it. Each attribution change reports the present values, then refreshes the
        // marketing IDs and the app tracking report.
        adjustConfig.setOnAttributionChangedListener {
            // Only attribution values that are present are reported
            @Suppress("UNCHECKED_CAST")
            val attributes = mapOf(
                "Adjust Network" to it.network,
                "Adjust Campaign" to it.campaign,
                "Adjust Adgroup" to it.adgroup,
                "Adjust Creative" to it.creative
            ).filterValues { value -> value != null } as Map<String, String>
            tracker.report(AdjustReport(attributes))
            marketingIdsUpdater.get().updateAdjustMarketingIds()
            appTrackingReporter.updateReportAndSend()
        }
        adjustWrapper.init(adjustConfig)
        app.registerActivityLifecycleCallbacks(adjustActivityLifecycleCallbacks)
        tracker.addTracker(adjustTracker)
        // The IDs are also pushed once at startup, not only on attribution changes; because the
        // updater is a Dagger Lazy, it is created on the first get().
        marketingIdsUpdater.get().updateAdjustMarketingIds()
    }

    override fun setEnabled(enabled: Boolean) {
        adjustWrapper.setEnabled(enabled)
    }
}
