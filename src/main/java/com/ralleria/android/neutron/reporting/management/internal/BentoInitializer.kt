/*
 * Takes the Bento reporting wrapper through its lifecycle. It runs a one-time init using the Bento
 * config and the adult-and-kids-content feature flag, enables or disables Adobe and MegaBeacon
 * report types on request, and finally starts tracking. NeutronTrackersImpl calls initialize first
 * and initComplete last, and its Adobe and MegaBeacon toggles call the enable and disable methods.
 */
package com.ralleria.android.neutron.reporting.management.internal

import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.bento.BentoConfig
import com.ralleria.android.neutron.modulesapi.bento.MarketingIdsUpdater
import com.ralleria.android.neutron.modulesapi.bento.appcontextdata.BentoAppContextDataUpdateTrigger
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextHolder
import com.quadafen.android.bento.core.constants.ReportTypes
import com.quadafen.playplex.reporting.bento.BentoWrapper

import dagger.Lazy

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BentoInitializer @Inject constructor(
    private val bentoWrapper: BentoWrapper,
    private val bentoConfig: BentoConfig,
    private val bentoAppContextDataUpdateTrigger: BentoAppContextDataUpdateTrigger,
    private val marketingIdsUpdater: Lazy<MarketingIdsUpdater>,
    private val appContentContextHolder: AppContentContextHolder,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
) {
    /**
     * Guards initialize, so later calls return without initializing the wrapper again.
     */
    private var initialized = false

    fun initialize() {
        if (initialized) return
        initialized = true

        bentoWrapper.init(
            bentoConfig.bentoId,
            true,
            appContentContextHolder,
            featureFlagValueProvider.isEnabled(FeatureFlag.CONTAINS_ADULT_AND_KIDS_CONTENT),
            bentoConfig.alwaysUseContentTitleForVideoTitle
        )
    }

    /**
     * Adobe analytics, Adobe heartbeat and beacon report types are switched on together, and then
     * the Adobe marketing ids are updated. Dagger's Lazy creates the updater on the first get.
     */
    fun enableBentoAdobe() {
        bentoWrapper.enableTracking(
            ReportTypes.ADOBE_ANALYTICS,
            ReportTypes.ADOBE_HEARTBEAT,
            ReportTypes.BEACON
        )

        marketingIdsUpdater.get().updateAdobeMarketingIds()
    }

    /**
     * Mirror of enableBentoAdobe: the same three report types are disabled and the marketing ids
     * updater is cleared.
     */
    fun disableBentoAdobe() {
        bentoWrapper.disableTracking(
            ReportTypes.ADOBE_ANALYTICS,
            ReportTypes.ADOBE_HEARTBEAT,
            ReportTypes.BEACON
        )

        marketingIdsUpdater.get().clear()
    }

    fun enableMegaBeacon() {
        bentoWrapper.enableTracking(ReportTypes.MEGABEACON)
    }

    fun disableMegaBeacon() {
        bentoWrapper.disableTracking(ReportTypes.MEGABEACON)
    }

    /**
     * App context data updates are started before tracking begins.
     */
    fun initComplete() {
        bentoAppContextDataUpdateTrigger.startUpdatingAppContextData()
        bentoWrapper.startTracking()
    }
}
