/*
 * Loads the account's main-brand communication opt-in when built and writes it back when the user
 * toggles it. Each request runs on the io scheduler and delivers OperationState values on the main
 * thread. Fetch results go into getAccountDetailsState, whose side effect copies a successful
 * value into isCommunicationMainBrandEnabled. Update results go into updateAccountDetailsState and
 * then set or revert the toggle. Both requests share one CompositeDisposable, so starting either
 * cancels the other, and the owner must call onCleared.
 */
package com.ralleria.android.neutron.settings.premium.internal.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.anyTrue
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.neutron.auth.usecase.account.GetAccountDetailsUseCase
import com.ralleria.android.neutron.auth.usecase.account.UpdateAccountDetailsUseCase
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AccountDetailsManagementViewModelImpl @Inject constructor(
    val getAccountDetailsUseCase: GetAccountDetailsUseCase,
    val updateAccountDetailsUseCase: UpdateAccountDetailsUseCase
) : AccountDetailsManagementViewModel {

    /**
     * On each successful fetch the side effect copies the returned Boolean into the toggle. Idle,
     * progress and error states leave the toggle unchanged.
     */
    private val getAccountDetailsState =
        SideEffectLiveData<OperationState<Boolean, GenericError>>(OperationState.Idle) { newState ->
            newState.doOnSuccess {
                isCommunicationMainBrandEnabled.value = it.data
            }
        }

    private val updateAccountDetailsState = mutableLiveData<OperationState<Unit, GenericError>>(OperationState.Idle)

    override val isFetchAccountDetailsActionInProgress: LiveData<Boolean> =
        getAccountDetailsState.map { it.inProgress }

    override val isUpdateAccountDetailsActionInProgress: LiveData<Boolean> =
        updateAccountDetailsState.map { it.inProgress }

    /**
     * True while either the fetch or the update reports inProgress.
     */
    override val isAccountDetailsActionInProgress: LiveData<Boolean> = anyTrue(
        isFetchAccountDetailsActionInProgress,
        isUpdateAccountDetailsActionInProgress
    )

    /**
     * Starts false, so the toggle shows off until a fetch succeeds.
     */
    override val isCommunicationMainBrandEnabled: NonNullMutableLiveData<Boolean> = mutableLiveData(false)

    private val disposables = CompositeDisposable()

    /**
     * Stays after all property initializers because the fetch result writes into
     * isCommunicationMainBrandEnabled and the state LiveData declared above it.
     */
    init {
        fetchAccountDetails()
    }

    override fun onCommunicationMainBrandChanged(optedIn: Boolean) {
        updateAccountDetails(optedIn)
    }

    private fun fetchAccountDetails() {
        // clear disposes any running request but keeps the container usable for the new one.
        disposables.clear()
        disposables += getAccountDetailsUseCase.execute()
            .startWithProgress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(getAccountDetailsState)
    }

    private fun updateAccountDetails(optedIn: Boolean) {
        // Cancels a fetch that may still be running.
        disposables.clear()
        // A cancelled fetch never emits a final state, so its progress flag would stay true.
        // Resetting it to Idle prevents this. Example: toggling while the fetch is loading makes
        // the fetch flag false, and only the update shows progress.
        if (getAccountDetailsState.value?.inProgress == true) {
            getAccountDetailsState.value = OperationState.Idle
        }
        disposables += updateAccountDetailsUseCase.execute(optedIn)
            .startWithProgress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                updateAccountDetailsState.value = state
                // On success the toggle is set to the requested value.
                state.doOnSuccess {
                    isCommunicationMainBrandEnabled.value = optedIn
                }
                // Revert the toggle when the update fails
                state.doOnError {
                    // Example: the user switches the toggle on (optedIn = true) and the update
                    // fails, so the toggle is set back to false.
                    isCommunicationMainBrandEnabled.value = optedIn.not()
                }
            }
    }

    /**
     * The class is not a ViewModel, so nothing calls this automatically; the hosting ViewModel
     * must forward its own onCleared here.
     */
    override fun onCleared() {
        disposables.clear()
    }
}
