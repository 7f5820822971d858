/*
 * Adds kids-content markers to a report map in place, returning the same map. It does so only when
 * the app configuration is available and the adult-and-kids flag is on; otherwise the map comes
 * back untouched.
 */
package com.ralleria.android.neutron.bento.internal

import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextHolder
import com.quadafen.playplex.reporting.bento.ReportMap
import com.quadafen.playplex.reporting.bento.constants.ReportingNames
import javax.inject.Inject

class BentoReportContentTypeDecorator @Inject constructor(
    private val featureFlag: FeatureFlagValueProvider,
    private val contentContext: AppContentContextHolder,
    private val appConfigurationAvailabilityProvider: AppConfigurationAvailabilityProvider
) {
    /**
     * Computed on each read, so every decorateReport call runs the blocking availability check
     * again.
     */
    private val appConfigurationAvailable: Boolean
        get() = appConfigurationAvailabilityProvider.isAvailable()

    fun decorateReport(report: ReportMap): ReportMap = report.apply {
        // Because && short-circuits, the feature flag is read only after the availability check
        // passes.
        if (appConfigurationAvailable &&
            featureFlag.isEnabled(FeatureFlag.CONTAINS_ADULT_AND_KIDS_CONTENT)
        ) {
            // Both values are stored as "true" or "false" strings.
            put(ReportingNames.IS_KIDS_CONTENT, contentContext.context.isOnKidsContent.toString())
            put(ReportingNames.KIDS_FLAG, contentContext.context.isOrPreviouslyWasOnKidsContext.toString())
        }
    }
}
