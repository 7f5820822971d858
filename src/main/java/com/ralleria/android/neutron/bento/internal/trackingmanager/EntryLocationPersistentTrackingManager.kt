/*
 * Maps an EntryLocation to the string reported for it, and passes the base class the
 * SharedPreferences, a key and the fallback "Not Applicable". Fixed locations get fixed labels.
 * The video locations go through a helper that appends the video title after a colon.
 */
package com.ralleria.android.neutron.bento.internal.trackingmanager

import android.content.SharedPreferences
import com.ralleria.android.neutron.modulesapi.bento.EntryLocation
import com.quadafen.playplex.reporting.PersistentReportValueTrackingManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EntryLocationPersistentTrackingManager @Inject constructor(sharedPreferences: SharedPreferences) :
    PersistentReportValueTrackingManager<EntryLocation>(
        sharedPreferences
    ) {

    override val customSharedPrefsKey = CUSTOM_SHARED_PREFS_KEY

    override val defaultValue = "Not Applicable"

    /**
     * Fixed locations are compared by equality. Anything else, including any new EntryLocation
     * type, falls through to the helper, where an unmatched type yields "Unknown".
     */
    override fun getReportValueFrom(valueProvider: EntryLocation): String =
        when (valueProvider) {
            EntryLocation.Onboarding -> "Onboarding"
            EntryLocation.HomescreenSubscribe -> "Homescreen Subscribe"
            EntryLocation.RoadblockScreen -> "Roadblock Screen"
            EntryLocation.SettingsScreen -> "Settings Screen"
            EntryLocation.Unknown -> "Unknown"
            else -> getReportValueWithAdditionalParameterValue(valueProvider)
        }

    private fun getReportValueWithAdditionalParameterValue(valueProvider: EntryLocation): String {
        // This stays empty unless a video branch sets it, and an empty value suppresses the suffix
        // below.
        var additionalParameterValue = ""

        val reportValueWithoutAdditionalParameterValue =
            when (valueProvider) {
                is EntryLocation.LockedVideoSubscribe -> {
                    additionalParameterValue = valueProvider.videoTitle
                    "Locked Video Subscribe"
                }
                is EntryLocation.LockedVideoAuth -> {
                    additionalParameterValue = valueProvider.videoTitle
                    "Locked Video Auth"
                }
                is EntryLocation.UnlockedVideoSubscribe -> {
                    additionalParameterValue = valueProvider.videoTitle
                    "Unlocked Video Subscribe"
                }
                else -> "Unknown"
            }

        val reportValueWithAdditionalParameterValue =
            with(reportValueWithoutAdditionalParameterValue) {
                // Because of isNotBlank, a title of only spaces adds nothing: videoTitle "Pilot"
                // gives "Locked Video Auth:Pilot", while "  " gives "Locked Video Auth".
                if (additionalParameterValue.isNotBlank()) {
                    "$this:$additionalParameterValue"
                } else this
            }

        return reportValueWithAdditionalParameterValue
    }

    private companion object {
        const val CUSTOM_SHARED_PREFS_KEY = "entry_location"
    }
}
