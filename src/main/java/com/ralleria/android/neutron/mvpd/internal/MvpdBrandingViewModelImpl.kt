package com.ralleria.android.neutron.mvpd.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralleria.android.auth.api.accessstatus.model.Cobranding
import com.ralleria.android.auth.api.accessstatus.model.getCobranding
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdBranding
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The logo of the TV provider that the user is signed in through; a click on it asks to open the
 * provider's page.
 */
@HiltViewModel
internal class MvpdBrandingViewModelImpl @Inject constructor(
    authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher
) : ViewModel(), MvpdBrandingViewModel {

    private val _mvpdBranding = MutableLiveData<MvpdBranding>()
    override val mvpdBranding: LiveData<MvpdBranding> = _mvpdBranding

    private val _logoVisible = MutableLiveData(false)
    override val logoVisible: LiveData<Boolean> = _logoVisible

    /**
     * Carries the provider's page address; MvpdStoreNavigationController opens it.
     */
    val openProviderPageEvent = SingleLiveEvent<String>()

    @Volatile
    private var partnerUrl: String? = null

    private val disposable = authCheckInfoSharedStatePublisher.latestAuthCheckInfoObservable
        .map { (it as? AuthCheckInfo.Authorized)?.contentAccessMethod?.getCobranding() ?: NO_COBRANDING }
        .subscribe(::onCobranding)

    private fun onCobranding(cobranding: Cobranding) {
        partnerUrl = cobranding.partnerUrl
        _logoVisible.postValue(!cobranding.logoUrl.isNullOrEmpty())
        if (cobranding !== NO_COBRANDING) {
            _mvpdBranding.postValue(MvpdBranding(providerName = cobranding.name, logoUrl = cobranding.logoUrl.orEmpty()))
        }
    }

    override fun onLogoClicked() {
        partnerUrl?.let { openProviderPageEvent.value = it }
    }

    override fun onCleared() {
        disposable.dispose()
    }

    private companion object {
        // Rx streams can't carry null: a signed-out user or a method without cobranding maps to this.
        val NO_COBRANDING = Cobranding(name = "", logoUrl = null, partnerUrl = null)
    }
}
