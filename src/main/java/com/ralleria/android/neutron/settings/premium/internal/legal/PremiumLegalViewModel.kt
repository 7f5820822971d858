/*
 * Backs the legal settings view by exposing every member of LegalItemsVisibilityConfig and
 * LegalSettingsViewModel through Kotlin delegation to the injected instances, adding only a back
 * action that reports the click and then signals navigation.
 */
package com.ralleria.android.neutron.settings.premium.internal.legal

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.legal.viewmodels.LegalSettingsViewModel
import com.sybenia.android.neutron.modulesapi.legal.LegalReporter
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalItemsVisibilityConfig
import javax.inject.Inject

@HiltViewModel
class PremiumLegalViewModel @Inject constructor(
    private val legalItemsVisibilityConfig: LegalItemsVisibilityConfig,
    private val legalSettingsViewModel: LegalSettingsViewModel,
    private val legalReporter: LegalReporter
) : ViewModel(), LegalItemsVisibilityConfig by legalItemsVisibilityConfig,
    LegalSettingsViewModel by legalSettingsViewModel {

    /**
     * The view observes this to leave the page; only onBackPressed fires it.
     */
    val goBack = SingleLiveEvent<Void>()

    fun onBackPressed() {
        legalReporter.backClicked()
        goBack.call()
    }
}
