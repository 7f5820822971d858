/*
 * Runs the confirm-and-clear flow for continue-watching history. A click marks the action as busy
 * and shows a confirmation dialog. Yes starts deletion, while No or an outside tap cancels, and
 * each step is reported. The deletion's states are written into clearWatchHistoryState instead of
 * being handled here. So the busy flag is reset only by the success and error callbacks, by
 * onClearWatchHistoryMessageDismissed, or by a cancelling close. A toast controller must be
 * attached through addToastController before clearWatchHistory runs.
 */
package com.ralleria.android.neutron.settings.premium.internal.account

import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.subscribe
import com.sybenia.shared.rx.subscription.observeOnMain
import com.sybenia.shared.rx.subscription.subscribeOnIo
import com.ralleria.android.neutron.account.commons.AccountDetailsDialogsConfigFactory
import com.ralleria.android.neutron.auth.usecase.continuewatching.DeleteContinueWatchingHistoryUseCase
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.commons.ui.toast.PaladinToastController
import com.ralleria.android.neutron.commons.ui.toast.subscribeByToast
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.settings.premium.integrationapi.PremiumAccountToastDataFactory
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.disposables.Disposable
import javax.inject.Inject

internal class WatchHistoryManagementViewModelImpl @Inject constructor(
    private val deleteContinueWatchingHistoryUseCase: DeleteContinueWatchingHistoryUseCase,
    private val toastDataFactory: PremiumAccountToastDataFactory,
    dialogsFactory: AccountDetailsDialogsConfigFactory,
    private val reporter: PremiumAccountReporter
) : WatchHistoryManagementViewModel {

    /**
     * Holds only the latest deletion. clearWatchHistory disposes it before replacing it, so at
     * most one deletion subscription made here is live at a time.
     */
    private var clearWatchHistoryDisposable: Disposable? = null

    /**
     * Set only by addToastController. clearWatchHistory reads it, so calling that first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toastController: PaladinToastController

    /**
     * Starts at Idle and afterwards receives each state emitted by the deletion stream.
     */
    override val clearWatchHistoryState: NonNullMutableLiveData<OperationState<Unit, GenericError>> =
        mutableLiveData(OperationState.Idle)

    override val isClearWatchHistoryActionInProgress: NonNullMutableLiveData<Boolean> =
        mutableLiveData(false)

    override val isClearWatchHistoryDialogVisible: NonNullMutableLiveData<Boolean> =
        mutableLiveData(false)

    /**
     * Built by the factory on first read and cached after that.
     */
    override val clearWatchHistoryDialogConfig: DialogUiConfig by lazy {
        dialogsFactory.createClearWatchHistoryDialogConfig().uiConfig
    }

    /**
     * Yes starts the deletion before closing with stopProgress false, so the busy flag set by the
     * click stays true while the job runs. No and an outside tap clear it. Back only reports and
     * leaves both flags as they are.
     */
    override val clearWatchHistoryViewModel: SimpleDialogViewModel = SimpleDialogViewModel(
        positiveAction = {
            clearWatchHistory()
            closeClearWatchHistoryDialog(stopProgress = false)
            reporter.clearWatchHistoryDialogYesClicked()
        },
        negativeAction = {
            closeClearWatchHistoryDialog(stopProgress = true)
            reporter.clearWatchHistoryDialogNoClicked()
        },
        dismissAction = {
            closeClearWatchHistoryDialog(stopProgress = true)
            reporter.clearWatchHistoryOutBoundDialogClicked()
        },
        nativeBackButtonAction = { reporter.clearWatchHistoryDialogBackClicked() }
    )

    override fun onClearWatchHistoryClick() {
        reporter.onAccountSettingsClearWatchHistoryClicked()
        // Marked busy before the dialog opens, so the whole confirmation counts as in progress.
        isClearWatchHistoryActionInProgress.postValue(true)
        showClearWatchHistoryDialog()
    }

    /**
     * Nothing in this class calls this method or the error variant. Whoever observes
     * clearWatchHistoryState must call them to clear the busy flag after a finished deletion.
     */
    override fun onSuccessClearWatchHistoryState() {
        isClearWatchHistoryActionInProgress.postValue(false)
    }

    override fun onErrorClearWatchHistoryState() {
        isClearWatchHistoryActionInProgress.postValue(false)
    }

    override fun clearWatchHistory() {
        // Drops a deletion still running from an earlier confirmation, so its states no longer
        // reach clearWatchHistoryState.
        clearWatchHistoryDisposable?.dispose()
        // The use case runs on the IO scheduler and is observed on main, and subscribeByToast
        // shows the success or error toast. The resulting states go into clearWatchHistoryState.
        clearWatchHistoryDisposable = deleteContinueWatchingHistoryUseCase.execute()
            .subscribeOnIo()
            .observeOnMain()
            .startWithProgress()
            .subscribeByToast(
                toastController,
                true,
                successToastData =
                    toastDataFactory.provideClearWatchHistorySuccessToast(),
                errorToastData =
                    toastDataFactory.provideClearWatchHistoryErrorToast()
            )
            .subscribe(clearWatchHistoryState)
    }

    /**
     * Shows the dialog and reports only that it became visible. Unlike onClearWatchHistoryClick,
     * it neither sets the busy flag nor reports the settings click.
     */
    override fun showClearWatchHistoryDialog() {
        isClearWatchHistoryDialogVisible.postValue(true)
        reporter.clearWatchHistoryDialogVisible()
    }

    /**
     * @param stopProgress - as "stopProgressIfNeeded". In case if clear data started, do not stop it.
     */
    override fun closeClearWatchHistoryDialog(stopProgress: Boolean) {
        // Example: a click then No moves busy from true to false here. After Yes, stopProgress is
        // false, so busy stays true until a state callback resets it.
        if (stopProgress) {
            isClearWatchHistoryActionInProgress.postValue(false)
        }
        isClearWatchHistoryDialogVisible.postValue(false)
    }

    override fun onClearWatchHistoryMessageDismissed() {
        // A reset path for when the result message is closed, independent of the state callbacks.
        isClearWatchHistoryActionInProgress.postValue(false)
    }

    override fun addToastController(paladinToastController: PaladinToastController) {
        this.toastController = paladinToastController
    }
}
