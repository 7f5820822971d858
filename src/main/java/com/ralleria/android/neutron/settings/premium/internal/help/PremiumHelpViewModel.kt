/*
 * Holds the help view's state: a help page URL taken from the app configuration, and two events,
 * one for going back and one for contacting support, each fired by its own handler.
 */
package com.ralleria.android.neutron.settings.premium.internal.help

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class PremiumHelpViewModel @Inject constructor(
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase
) : ViewModel() {

    val contactCustomerSupport = SingleLiveEvent<Void>()
    val goBack = SingleLiveEvent<Void>()

    /**
     * The liveData builder runs the use case only once the LiveData is observed, then emits its
     * userHelpPageUrl, which may be null, as the only value.
     */
    val helpPageUrl: LiveData<String?> = liveData {
        emit(getAppConfigurationUseCase.execute().userHelpPageUrl)
    }

    fun onBackPressed() {
        goBack.call()
    }

    fun faqPressed() {
        Timber.d("PremiumHelpViewModel, faqPressed")
    }

    fun contactSupportPressed() {
        contactCustomerSupport.call()
    }
}
