/*
 * Backs the account details entry in settings. The entry is shown only when the auth roadblock
 * config enables the account flow, and the auth provider title is fetched in the background as
 * soon as the view model is created. A click reports the event and then emits the last fetched
 * title through a one-shot event. The view model owns a purchase operations object and an Rx
 * subscription, and releases both in onCleared.
 */
package com.ralleria.android.neutron.settings.grownups.internal.account

import androidx.lifecycle.ViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.auth.usecase.purchase.InAppPurchaseOperationsFactory
import com.ralleria.android.neutron.modulesapi.auth.AuthRoadblockConfigValueProvider
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.GetAuthProviderUseCase
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.SettingsAuthModel
import com.ralleria.android.neutron.settings.grownups.commons.internal.reporting.SettingsScreenReporter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class AccountDetailsSectionViewModel @Inject constructor(
    inAppPurchaseOperationsFactory: InAppPurchaseOperationsFactory,
    authRoadblockConfigValueProvider: AuthRoadblockConfigValueProvider,
    private val getAuthProviderUseCase: GetAuthProviderUseCase,
    private val reporter: SettingsScreenReporter
) : ViewModel() {

    /**
     * Read once at construction, so a later config change does not alter the visibility of this
     * instance.
     */
    private val isAccountFlowEnabled = authRoadblockConfigValueProvider.accountFlowEnabled

    val accountDetailsSectionVisible = mutableLiveData(isAccountFlowEnabled)

    val openAccountDetailsWithProviderTitleEvent = SingleLiveEvent<String?>()

    private val inAppPurchaseOperations =
        inAppPurchaseOperationsFactory.let { factory -> factory.create() }
    private val disposables = CompositeDisposable()

    /**
     * Stays null until the provider subscription emits, so a click before then emits null.
     */
    private var providerTitle: String? = null

    init {
        updateProviderTitle()
    }

    override fun onCleared() {
        disposables.clear()
        // The operations were created from the factory for this view model alone, so they are
        // destroyed here together with the subscription.
        inAppPurchaseOperations.destroy()
        super.onCleared()
    }

    fun onAccountDetailsClicked() {
        reporter.onAccountDetailsClicked()
        openAccountDetailsWithProviderTitleEvent.value = providerTitle
    }

    private fun updateProviderTitle() {
        // Results are delivered on the main thread, so providerTitle is written on the same thread
        // where clicks read it.
        disposables += inAppPurchaseOperations.let { inAppPurchaseOpts ->
            getAuthProviderUseCase.execute(inAppPurchaseOpts)
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribe { model: SettingsAuthModel ->
                providerTitle = model.providerTitle
            }
    }
}
