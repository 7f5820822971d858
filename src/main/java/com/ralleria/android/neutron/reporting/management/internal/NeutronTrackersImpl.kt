/*
 * Builds the toggle for each tracker and applies the GDPR consent state to them once the app
 * configuration is known. initializeTrackers gets most toggles from ThirdPartySdkInitializer and
 * initializes Bento. It then turns every listed tracker on or off and finishes Bento setup. Adobe
 * and MegaBeacon toggles forward to BentoInitializer, while the FreeWheel and Amazon toggles hold
 * state that the permission getters read. The categorized tracker list is built lazily from these
 * toggles, so it depends on initializeTrackers having run first.
 */
package com.ralleria.android.neutron.reporting.management.internal

import com.ralleria.android.neutron.modulesapi.reportingmanagement.ReportingTrackersFlags
import com.ralleria.android.neutron.reporting.management.integrationapi.NeutronTrackers
import com.quadafen.android.cmp.GDPRTrackerState
import com.quadafen.android.cmp.ObservableStatefulTrackerToggle
import com.quadafen.android.cmp.StatefulTrackerToggle
import com.quadafen.android.cmp.Tracker
import com.quadafen.android.cmp.TrackerCategory
import com.quadafen.android.cmp.TrackerToggle
import com.quadafen.android.cmp.asObservable
import com.quadafen.android.cmp.category
import com.quadafen.android.cmp.ignoreDisableWithoutEnable
import com.quadafen.android.cmp.permissionGranted
import com.quadafen.android.cmp.repeatSafe
import com.quadafen.android.cmp.statefulToggle
import com.quadafen.android.cmp.withState
import com.quadafen.playplex.domain.configuration.model.AppConfiguration

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NeutronTrackersImpl @Inject constructor(
    private val bentoInitializer: BentoInitializer,
    private val thirdPartySdkInitializer: ThirdPartySdkInitializer,
    private val gdprTrackerState: GDPRTrackerState,
    private val reportingTrackersFlags: ReportingTrackersFlags
) : NeutronTrackers {

    /**
     * These toggles are assigned only in initializeTrackers. Reading them before that call throws,
     * whether directly or through the tracker list.
     */
    lateinit var newRelic: TrackerToggle
    private lateinit var adjustToggle: TrackerToggle

    private lateinit var edenToggle: TrackerToggle
    private lateinit var comscoreToggle: TrackerToggle
    private lateinit var brazeToggle: TrackerToggle

    private lateinit var aviaToggle: TrackerToggle

    override fun initializeTrackers(configuration: AppConfiguration) {
        newRelic = thirdPartySdkInitializer.newRelicToggle
        bentoInitializer.initialize()
        adjustToggle = thirdPartySdkInitializer.adjustToggle(configuration)
        brazeToggle = thirdPartySdkInitializer.brazeToggle(configuration)
        edenToggle = thirdPartySdkInitializer.edenToggle(configuration)
        comscoreToggle = thirdPartySdkInitializer.comscoreToggle(configuration)
        aviaToggle = thirdPartySdkInitializer.aviaTrackingToggle(configuration)

        // With GDPR enabled, each tracker follows its stored consent from gdprTrackerState;
        // without GDPR, every tracker is enabled. This first access also builds the lazy tracker
        // list from the toggles assigned just above.
        trackerListForGDPR.forEach {
            if (configuration.isGdprEnabled) {
                it.toggle(gdprTrackerState.isTrackerEnabled(it))
            } else {
                it.toggle(true)
            }
        }
        bentoInitializer.initComplete()
    }

    val adobe: StatefulTrackerToggle = object : TrackerToggle {
        // Enabling switches the Adobe report types on in Bento and disabling switches them off.
        // This inner toggle always returns false.
        override fun toggle(enable: Boolean) = false.also {
            if (enable) {
                bentoInitializer.enableBentoAdobe()
            } else {
                bentoInitializer.disableBentoAdobe()
            }
        }
    }.ignoreDisableWithoutEnable().repeatSafe().withState()

    override val megaBeacon: StatefulTrackerToggle = object : TrackerToggle {
        override fun toggle(enable: Boolean) = false.also {
            if (enable) {
                bentoInitializer.enableMegaBeacon()
            } else {
                bentoInitializer.disableMegaBeacon()
            }
        }
    }.ignoreDisableWithoutEnable().repeatSafe().withState()

    override val freeWheel = statefulToggle()

    override val amazonWebServices = statefulToggle().asObservable()

    /**
     * The JVM getter is renamed so that it does not clash with getTrackerListForGDPR, which would
     * otherwise have the same JVM signature.
     */
    @get:JvmName("gdprTrackerList")
    private val trackerListForGDPR: List<Tracker> by lazy {
        listOf(
            megaBeacon.category(TrackerCategory.AnalyticAndPerformance),
            adobe.category(TrackerCategory.AnalyticAndPerformance),
            newRelic.category(TrackerCategory.Necessary),
            adjustToggle.category(TrackerCategory.AnalyticAndPerformance),
            freeWheel.category(TrackerCategory.Marketing),
            amazonWebServices.category(TrackerCategory.Marketing),
            brazeToggle.category(TrackerCategory.Marketing),
            comscoreToggle.category(TrackerCategory.AnalyticAndPerformance),
            edenToggle.category(
                if (reportingTrackersFlags.ignoreConsentForEden) {
                    TrackerCategory.Necessary
                } else {
                    TrackerCategory.AnalyticAndPerformance
                }
            ),
            aviaToggle.category(TrackerCategory.Necessary)
        )
    }

    override fun getTrackerListForGDPR(): List<Tracker> = trackerListForGDPR

    override val isFreeWheelPermissionGranted: Boolean
        get() = freeWheel.permissionGranted()

    override val isMegaBeaconPermissionGranted: Boolean
        get() = megaBeacon.permissionGranted()

    override val isAmazonPermissionGranted: Boolean
        get() = amazonWebServices.permissionGranted()
}
