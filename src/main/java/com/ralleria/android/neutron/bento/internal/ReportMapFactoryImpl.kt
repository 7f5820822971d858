/*
 * Builds the reporting parameter maps (ReportMap) attached to analytics events, for events raised
 * inside the app and for events arriving as plain string maps. Both paths end in
 * mapWithCommonAndInitialParameters, which appends the device orientation when known and then
 * passes the map through the content-type decorator. For app events, the sound-effects and
 * device-volume values are read at call time and depend on the app configuration being available
 * and the sound-effects feature flag being set. For external events, keys that ReportingNames
 * recognizes become typed parameters, and page views get franchise defaults; any other key is
 * attached as an additional parameter.
 */
package com.ralleria.android.neutron.bento.internal

import android.media.AudioManager
import com.sybenia.shared.android.device.DeviceConfiguration
import com.sybenia.shared.android.device.DeviceOrientation
import com.ralleria.android.neutron.bento.integrationapi.ReportMapFactory
import com.ralleria.android.neutron.commons.audio.AudioConfigProviderImpl
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.audio.AudioManagerWrapper
import com.quadafen.playplex.reporting.bento.ReportMap
import com.quadafen.playplex.reporting.bento.constants.ReportingNames
import com.quadafen.playplex.reporting.bento.constants.ReportingValueHolder
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import javax.inject.Inject

class ReportMapFactoryImpl @Inject constructor(
    private val deviceConfiguration: DeviceConfiguration,
    private val bentoReportContentTypeDecorator: BentoReportContentTypeDecorator,
    private val appConfigurationAvailabilityProvider: AppConfigurationAvailabilityProvider,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val audioConfigProvider: AudioConfigProviderImpl,
    private val audioManager: AudioManagerWrapper
) : ReportMapFactory {
    companion object {
        private const val LANDSCAPE_ORIENTATION = "landscape"
        private const val PORTRAIT_ORIENTATION = "portrait"

        private const val FRANCHISE_DEFAULT = "No Franchise"
        private const val ON = "on"
        private const val OFF = "off"
        private const val VOLUME_ON = "volume on"
        private const val VOLUME_OFF = "volume off"
        private const val DISABLED = "disabled"
    }

    /**
     * Returns null for an undefined orientation, so the orientation pair is left out of the map
     * rather than sent empty.
     */
    override val deviceReportedOrientation: String?
        get() = when (deviceConfiguration.orientation) {
            DeviceOrientation.LANDSCAPE -> LANDSCAPE_ORIENTATION
            DeviceOrientation.PORTRAIT -> PORTRAIT_ORIENTATION
            DeviceOrientation.UNDEFINED -> null
        }

    /**
     * The feature flag is read only once the app configuration reports it is available, because
     * the && stops at the first false.
     */
    private fun isSoundEffectsEnabledFlagSet(): Boolean {
        return appConfigurationAvailabilityProvider.isAvailable() && featureFlagValueProvider.isEnabled(FeatureFlag.SOUND_EFFECTS_ENABLED)
    }

    /**
     * Gives three states, so a report tells "feature off" apart from "user turned sounds off": the
     * flag is not set -> "disabled", the audio config has sound effects on -> "on", otherwise
     * "off".
     */
    private fun isSoundEffectsEnabled(): String? {
        return when {
            !isSoundEffectsEnabledFlagSet() -> DISABLED
            audioConfigProvider.provideConfig().isSoundEffectsEnabled -> ON
            else -> OFF
        }
    }

    /**
     * Null when the flag is not set, so DEVICE_VOLUME is dropped from the map entirely. Otherwise
     * only the music stream is checked: a volume of 3 gives "volume on" and 0 gives "volume off".
     */
    private fun getDeviceVolume(): String? {
        return when {
            !isSoundEffectsEnabledFlagSet() -> null
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0 -> VOLUME_ON
            else -> VOLUME_OFF
        }
    }

    override fun commonParamsForAppEvents(
        activityType: ReportingValueHolder,
        pageName: String?
    ): ReportMap {
        // Pairs with a null value are filtered out first, so the !! in associate only sees
        // non-null values; for example, an undefined pageName simply omits PAGE_NAME.
        val initialParameters = sequenceOf(
            ReportingNames.PAGE_NAME to pageName,
            ReportingNames.ACTIVITY to activityType.reportingValue,
            ReportingNames.SOUND_EFFECTS to isSoundEffectsEnabled(),
            ReportingNames.DEVICE_VOLUME to getDeviceVolume()
        )
            .filter { it.second != null }
            .associate { it.first to it.second!! }

        return mapWithCommonAndInitialParameters(initialParameters)
    }

    override fun commonParamsForExternalEvents(externalParams: Map<String, String>): ReportMap {
        // Splits the entries by whether ReportingNames.value resolves the key. Resolved keys are
        // re-keyed to the enum, and unresolved ones keep their raw string key, so no entry is
        // lost.
        val (namesEnumParams, arbitraryParams) = externalParams.entries
            .partition { ReportingNames.value(it.key) != null }
            .let { (namesEnumParams, arbitraryParams) ->
                namesEnumParams.associate { ReportingNames.value(it.key)!! to it.value } to
                    arbitraryParams.associate { it.key to it.value }
            }

        // The unrecognized parameters are added after decoration, onto the returned map, so the
        // decorator only sees the typed parameters.
        return mapWithCommonAndInitialParameters(namesEnumParams.addDefaultParamsIfPageView())
            .also { it.putAdditionalParameters(arbitraryParams) }
    }

    /**
     * Works on a mutable copy, so the caller's map is left unchanged; the defaults apply only when
     * ACTIVITY equals the page-view value.
     */
    private fun Map<ReportingNames, String>.addDefaultParamsIfPageView(): Map<ReportingNames, String> {
        val resultMap = this.toMutableMap()
        if (resultMap[ReportingNames.ACTIVITY] == ReportingValues.ActivityType.PAGE_VIEW.reportingValue) {
            resultMap.addDefaultParam(
                ReportingNames.FRANCHISE,
                FRANCHISE_DEFAULT
            )
            resultMap.addDefaultParam(
                ReportingNames.FRANCHISE_ID,
                FRANCHISE_DEFAULT
            )
        }
        return resultMap
    }

    private fun MutableMap<ReportingNames, String>.addDefaultParam(
        key: ReportingNames,
        value: String
    ) {
        // Fills in only a missing or empty value: a FRANCHISE of "" becomes "No Franchise", while
        // an existing non-empty franchise is kept.
        if (this[key].isNullOrEmpty()) {
            this[key] = value
        }
    }

    private fun mapWithCommonAndInitialParameters(initialParameters: Map<ReportingNames, String>): ReportMap {
        val pairsList = initialParameters.map { it.key to it.value }.toMutableList()

        deviceReportedOrientation?.let { pairsList.add(ReportingNames.ORIENTATION to it) }

        // Decoration is the last step, so it runs on the full parameter list, orientation
        // included.
        return ReportMap(pairsList).let {
            bentoReportContentTypeDecorator.decorateReport(it)
        }
    }
}
