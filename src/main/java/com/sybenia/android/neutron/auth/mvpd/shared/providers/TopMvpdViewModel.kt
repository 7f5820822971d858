/*
 * Loads the top MVPD providers and exposes them as LiveData. The first load reuses the MVPD result
 * handed over through saved state, or else runs the use case; retries always run the use case.
 * Each load runs on the io scheduler and is observed on the main thread. Its states feed
 * getTopMvpdDetailsState, which sends errors to MvpdReporter and drives the providers stream.
 */
package com.sybenia.android.neutron.auth.mvpd.shared.providers

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.mapError
import com.sybenia.shared.livedata.mapSuccess
import com.sybenia.shared.livedata.merge
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mvpd.model.ProvidersListEntity
import com.ralleria.android.neutron.auth.commons.error.isConnectionError
import com.ralleria.android.neutron.auth.usecase.providers.GetTopMvpdsDetailsUseCase
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResultHolder
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TopMvpdViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val errorViewModelDelegate: ErrorViewModelDelegate,
    private val reporter: MvpdReporter,
    private val getTopMvpdsDetailsUseCase: GetTopMvpdsDetailsUseCase
) : ViewModel() {

    /**
     * Read at construction, so it must be present in the SavedStateHandle.
     */
    private val initialAuthPickerDetailsResult =
        savedStateHandle.get<AuthPickerDetailsResultHolder>().authPickerDetailsResult

    private val disposables = CompositeDisposable()

    /**
     * The side-effect lambda runs for each posted state, and only error states reach the reporter.
     */
    private val getTopMvpdDetailsState =
        SideEffectLiveData<OperationState<ProvidersListEntity, NetworkErrorModel>>(OperationState.Idle) {
            it.doOnError { error -> handleGetMvpdDetailsError(error.errorData) }
        }

    /**
     * A failed load emits ProvidersListEntity.EMPTY instead of nothing, so observers can clear the
     * list.
     */
    val providers: LiveData<ProvidersListEntity> =
        merge(
            getTopMvpdDetailsState.mapSuccess { it.data },
            getTopMvpdDetailsState.mapError { ProvidersListEntity.EMPTY },
        )

    /**
     * This block relies on disposables and the state field, which are declared above it and so are
     * already initialized.
     */
    init {
        getTopMvpdList(getInitialTopMvpdListSource())
        // The retry callback reloads from the use case rather than from the picker handoff, and
        // isConnectionError decides whether the error is shown.
        errorViewModelDelegate.addRecoverableState(
            getTopMvpdDetailsState,
            ::getTopMvpdListFromUseCase,
            shouldShowError = ::isConnectionError
        )
    }

    override fun onCleared() {
        // Disposes in-flight loads so that no state is posted after the ViewModel is cleared.
        disposables.dispose()
    }

    private fun getTopMvpdList(topMvpdListSource: Single<OperationResult<ProvidersListEntity, NetworkErrorModel>>) {
        val readMvpdSingle = topMvpdListSource
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
        // Each call adds a new subscription, so an earlier load still in flight also keeps posting
        // to the same state.
        disposables += readMvpdSingle.subscribe(getTopMvpdDetailsState)
    }

    internal fun getTopMvpdListFromUseCase() {
        getTopMvpdList(getTopMvpdsDetailsUseCase.execute())
    }

    // Reuses the MVPD result handed over by the auth picker when available
    private fun getInitialTopMvpdListSource(): Single<OperationResult<ProvidersListEntity, NetworkErrorModel>> {
        return initialAuthPickerDetailsResult?.mvpdResult?.let { Single.just(it) }
            ?: getTopMvpdsDetailsUseCase.execute()
    }

    internal fun handleGetMvpdDetailsError(error: NetworkErrorModel?) {
        // Errors that are not ServerResponse, such as connection failures, and null errors are
        // reported with a null code.
        val errorCode = (error as? NetworkErrorModel.ServerResponse)?.errorCode
        reporter.onMvpdListFetchError(errorCode)
    }
}
