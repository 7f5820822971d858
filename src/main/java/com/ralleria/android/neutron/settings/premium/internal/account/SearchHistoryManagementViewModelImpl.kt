/*
 * Drives the confirm-and-clear flow for search history. A click marks the action as busy and shows
 * a confirmation dialog. The dialog's buttons either start deletion or cancel. The deletion stream
 * shows a toast and resets the busy flag when it ends. Two LiveData flags carry the UI state, and
 * each user step is sent to the reporter. A toast controller must be attached before the user
 * confirms.
 */
package com.ralleria.android.neutron.settings.premium.internal.account

import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.rx.subscription.observeOnMain
import com.sybenia.shared.rx.subscription.subscribeOnIo
import com.ralleria.android.neutron.account.commons.AccountDetailsDialogsConfigFactory
import com.ralleria.android.neutron.auth.usecase.search.DeleteSearchAndSelectedHistoryUseCase
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.commons.ui.toast.PaladinToastController
import com.ralleria.android.neutron.commons.ui.toast.subscribeByToast
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.settings.premium.integrationapi.PremiumAccountToastDataFactory
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

internal class SearchHistoryManagementViewModelImpl @Inject constructor(
    dialogsFactory: AccountDetailsDialogsConfigFactory,
    private val deleteSearchAndSelectedHistoryUseCase: DeleteSearchAndSelectedHistoryUseCase,
    private val reporter: PremiumAccountReporter,
    private val toastDataFactory: PremiumAccountToastDataFactory
) : SearchHistoryManagementViewModel {

    /**
     * Set only by addToastController. Reading it in clearSearchHistory before that throws
     * UninitializedPropertyAccessException, so a controller must be attached before Yes can be
     * pressed.
     */
    private lateinit var toastController: PaladinToastController
    override val isClearSearchHistoryDialogVisible = mutableLiveData(false)

    /**
     * Built by the factory on first read and cached after that, so the factory is never called if
     * the dialog is never shown.
     */
    override val clearSearchHistoryDialogConfig: DialogUiConfig by lazy {
        dialogsFactory.createClearSearchHistoryDialogConfig().uiConfig
    }

    /**
     * Example: a click sets it true. Then No sets it back to false at once. Then Yes keeps it true
     * until the deletion stream emits Success or Error.
     */
    override val isClearSearchHistoryActionInProgress = mutableLiveData(false)

    /**
     * Yes starts the deletion before closing with stopProgress false, so the busy flag stays up
     * for the running job. No and an outside tap close the dialog and clear the flag. The
     * back-button action only reports and leaves both flags unchanged.
     */
    override val clearSearchHistoryViewModel: SimpleDialogViewModel = SimpleDialogViewModel(
        positiveAction = {
            clearSearchHistory()
            closeClearSearchHistoryDialog(stopProgress = false)
            reporter.clearSearchHistoryDialogYesClicked()
        },
        negativeAction = {
            closeClearSearchHistoryDialog(stopProgress = true)
            reporter.clearSearchHistoryDialogNoClicked()
        },
        dismissAction = {
            closeClearSearchHistoryDialog(stopProgress = true)
            reporter.clearSearchHistoryOutBoundDialogClicked()
        },
        nativeBackButtonAction = { reporter.clearSearchHistoryDialogBackClicked() }
    )

    private val disposables = CompositeDisposable()

    override fun onClearSearchHistoryClick() {
        reporter.onAccountSettingsClearSearchHistoryClicked()
        // Set before the dialog appears, so the action reads as busy through the whole
        // confirmation, not just the deletion.
        isClearSearchHistoryActionInProgress.postValue(true)
        isClearSearchHistoryDialogVisible.postValue(true)
        reporter.clearSearchHistoryDialogVisible()
    }

    override fun onSearchClearResultMessageDismissed() {
        // A second reset path, separate from the stream's own, for when the result message is
        // closed.
        isClearSearchHistoryActionInProgress.postValue(false)
    }

    override fun onCleared() = run {
        // Disposes a running deletion when the owner is cleared, which stops its toast and flag
        // updates.
        disposables.clear()
    }

    private fun clearSearchHistory() {
        // Disposes any earlier deletion first, so repeated confirmations leave only one
        // subscription alive. A CompositeDisposable stays usable after clear.
        disposables.clear()
        // The use case runs on the IO scheduler and is observed on main, and subscribeByToast
        // shows the success or error toast. Only Success and Error reset the busy flag; any other
        // state is ignored.
        val searchAndSelectedHistoryClearing = deleteSearchAndSelectedHistoryUseCase.execute()
            .subscribeOnIo()
            .observeOnMain()
            .startWithProgress()
            .subscribeByToast(
                toastController,
                true,
                successToastData = toastDataFactory.provideClearSearchHistorySuccessToast(),
                errorToastData = toastDataFactory.provideClearSearchHistoryErrorToast()
            )
            .subscribe { state ->
                when (state) {
                    is OperationState.Success ->
                        isClearSearchHistoryActionInProgress.postValue(false)
                    is OperationState.Error ->
                        isClearSearchHistoryActionInProgress.postValue(false)
                    else -> {}
                }
            }
        // Kept so that onCleared or the next call can dispose it.
        disposables += searchAndSelectedHistoryClearing
    }

    /**
     * @param stopProgress - as "stopProgressIfNeeded". In case if clear data started, do not stop it.
     */
    private fun closeClearSearchHistoryDialog(stopProgress: Boolean) {
        if (stopProgress) {
            isClearSearchHistoryActionInProgress.postValue(false)
        }
        isClearSearchHistoryDialogVisible.postValue(false)
    }

    override fun addToastController(paladinToastController: PaladinToastController) {
        this.toastController = paladinToastController
    }
}
