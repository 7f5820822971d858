/*
 * Backs the premium account settings screen by merging five management view models into one object
 * through Kotlin interface delegation. Construction configures the shared account delegate,
 * attaches handlers to user and watch-history results and registers reset-to-Idle recovery with
 * the error delegate. Lifecycle, resume and toast calls are then forwarded by hand to the
 * delegates that need them.
 */
package com.ralleria.android.neutron.settings.premium.internal.account

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.ds20.ui.model.toast.ToastData
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.account.commons.dagger.AccountErrorDelegate
import com.ralleria.android.neutron.account.commons.viewmodel.AccountManagementViewModel
import com.ralleria.android.neutron.account.commons.viewmodel.AccountManagementViewModelImpl
import com.ralleria.android.neutron.account.commons.viewmodel.ParentalPinManagementViewModel
import com.ralleria.android.neutron.commons.ui.toast.PaladinToastController
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.settings.premium.R
import com.quadafen.util.OperationState
import java.util.Locale
import javax.inject.Inject

/**
 * Members not overridden below go straight to the matching constructor argument.
 */
@HiltViewModel
class PremiumAccountViewModel @Inject constructor(
    @AccountErrorDelegate val errorViewModel: ErrorViewModelDelegate,
    private val parentalPinViewModel: ParentalPinManagementViewModel,
    private val accountManagementViewModel: AccountManagementViewModelImpl,
    private val reporter: PremiumAccountReporter,
    private val watchHistoryManagementViewModel: WatchHistoryManagementViewModel,
    private val searchHistoryManagementViewModel: SearchHistoryManagementViewModel,
    private val accountDetailsManagementViewModel: AccountDetailsManagementViewModel
) : ViewModel(),
    ParentalPinManagementViewModel by parentalPinViewModel,
    AccountManagementViewModel by accountManagementViewModel,
    WatchHistoryManagementViewModel by watchHistoryManagementViewModel,
    SearchHistoryManagementViewModel by searchHistoryManagementViewModel,
    AccountDetailsManagementViewModel by accountDetailsManagementViewModel {

    val goBack = SingleLiveEvent<Void>()

    val showToastEvent = SingleLiveEvent<ToastData>()

    val progressVisible: LiveData<Boolean>

    val communicationDescription: IText

    init {
        // Set before the observers are attached, so their callbacks see the account delegate
        // already configured for the premium screen and its page data.
        accountManagementViewModel.isPremiumScreen = true
        accountManagementViewModel.edenPageData = reporter.screenPageData

        // The success and error handlers come from the delegated interfaces, since this class
        // defines none of them.
        currentUserState.observeNonNull(
            { onSuccessCurrentUserState(it) },
            { onErrorCurrentUserState() }
        )
        clearWatchHistoryState.observeNonNull(
            { onSuccessClearWatchHistoryState() },
            { onErrorClearWatchHistoryState() }
        )

        // On recovery the error delegate puts the state back to Idle.
        errorViewModel.addRecoverableState(currentUserState, {
            currentUserState.value = OperationState.Idle
        })

        errorViewModel.addRecoverableState(resendEmailState, {
            resendEmailState.value = OperationState.Idle
        })

        // True exactly while the resend-email operation reports inProgress; other operations do
        // not affect it.
        progressVisible = resendEmailState.map { it.inProgress }

        // Pairs the key "brand", lowercased with Locale.ROOT so it does not vary with the device
        // locale, with the brand-name resource.
        communicationDescription = Text.of(
            R.string.premium_settings_communication_details,
            "Brand".lowercase(Locale.ROOT) to R.string.premium_settings_brand_name
        )
    }

    fun onBackPressed() {
        goBack.call()
    }

    /**
     * Dismissal is only reported, not forwarded to any delegate.
     */
    override fun onDialogDismissed() {
        reporter.onDialogDismissed()
    }

    /**
     * Widens ViewModel's protected hook to public and also fulfils
     * SearchHistoryManagementViewModel's onCleared. Only the search, account and parental PIN
     * delegates are told to clean up.
     */
    public override fun onCleared() {
        searchHistoryManagementViewModel.onCleared()
        accountManagementViewModel.onCleared()
        parentalPinViewModel.onCleared()
    }

    /**
     * Only the account and parental PIN delegates receive resume.
     */
    override fun onResume() {
        accountManagementViewModel.onResume()
        parentalPinViewModel.onResume()
    }

    /**
     * The same controller instance goes to both history delegates.
     */
    override fun addToastController(paladinToastController: PaladinToastController) {
        watchHistoryManagementViewModel.addToastController(paladinToastController)
        searchHistoryManagementViewModel.addToastController(paladinToastController)
    }
}
