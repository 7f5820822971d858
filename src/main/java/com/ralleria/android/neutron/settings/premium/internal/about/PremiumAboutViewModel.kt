/*
 * Holds the texts for the premium About screen and a one-shot back event. The version text wraps
 * the app's version name and code from AppLocalConfig, and the OS text wraps the Android API
 * level.
 */
package com.ralleria.android.neutron.settings.premium.internal.about

import dagger.hilt.android.lifecycle.HiltViewModel

import android.os.Build
import androidx.lifecycle.ViewModel
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.settings.premium.R
import javax.inject.Inject

@HiltViewModel
class PremiumAboutViewModel @Inject constructor(
    appLocalConfig: AppLocalConfig
) : ViewModel() {

    /**
     * Fired by onBackPressed; the screen observes it to navigate back and carries no payload.
     */
    val goBack = SingleLiveEvent<Void?>()

    val versionNameAndCode: IText =
        Text.of(
            Text.of(R.string.premium_settings_about_version),
            mapOf("versionNameAndCode" to Text.of(appLocalConfig.appVersionNameAndCode))
        )

    /**
     * Fills the placeholder key "versionNameAndCode", the same key the version text uses, with the
     * API level as a string (for example SDK_INT 33 becomes "33"). The OS version string resource
     * has to use that key too.
     */
    val osVersion: IText =
        Text.of(
            Text.of(R.string.premium_settings_about_os_version),
            mapOf("versionNameAndCode" to Text.of(Build.VERSION.SDK_INT.toString()))
        )

    fun onBackPressed() {
        goBack.call()
    }
}
