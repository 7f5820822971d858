/*
 * Loads the top MVPD providers for the picker screen and exposes them as LiveData. At construction
 * it fetches either a result held in the saved state or a fresh one from the use case, and pushes
 * the operation states into one SideEffectLiveData. From that state it derives the provider list
 * and a loading flag, reports server errors, and registers with the error delegate so that a
 * recovery runs the fetch again. Navigation and selection go out through single-shot LiveData, and
 * MvpdProvidersNavigationController observes mvpdNavEvent through the publisher interface.
 */
package com.zalravio.android.neutron.mvpdpicker.providers

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.zalravio.android.neutron.mvpdpicker.navigation.MvpdProvidersNavDirection
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mapError
import com.sybenia.shared.livedata.mapSuccess
import com.sybenia.shared.livedata.merge
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mvpd.model.ProvidersListEntity
import com.ralleria.android.neutron.auth.usecase.providers.GetTopMvpdsDetailsUseCase
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.modulesapi.auth.ui.MvpdData
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

open class MvpdProvidersPickerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val errorViewModelDelegate: ErrorViewModelDelegate,
    private val mvpdProvidersDetailsUseCase: GetTopMvpdsDetailsUseCase,
    protected val reporter: MvpdPickerReporter
) : ViewModel(), MvpdProvidersNavEventPublisher {

    /**
     * Single-shot, so each navigation direction is delivered once to the observer.
     */
    override val mvpdNavEvent = SingleLiveEvent<MvpdProvidersNavDirection>()
    val mvpdProviderSelected = SingleLiveEvent<MvpdData>()

    private val disposables = CompositeDisposable()

    /**
     * Null when the saved state holds no earlier result, and then fetches use the network use
     * case.
     */
    private val initTopMvpdProvidersResult =
        savedStateHandle.get<MvpdTopProvidersDetailsResultHolder>().topMvpdProvidersDetailsResult
    /**
     * The side effect runs on each state. Only errors trigger a report, and an error that is not a
     * ServerResponse is reported with a null code.
     */
    private val getMvpdProvidersDetailsState =
        SideEffectLiveData<OperationState<ProvidersListEntity, NetworkErrorModel>>(
            OperationState.Idle
        ) {
            it.doOnError {
                val errorData = it.errorData
                reporter.onTopMvpdProvidersFetchError(
                    (errorData as? NetworkErrorModel.ServerResponse)?.errorCode
                )
            } }

    /**
     * On error the list becomes ProvidersListEntity.EMPTY instead of keeping old data, so
     * observers always get a list.
     */
    protected val providers: LiveData<ProvidersListEntity> = merge(
        getMvpdProvidersDetailsState.mapSuccess { it.data },
        getMvpdProvidersDetailsState.mapError { ProvidersListEntity.EMPTY }
    )

    protected val mvpdProvidersLoading: LiveData<Boolean> =
        getMvpdProvidersDetailsState.map { it.inProgress }

    /**
     * The fetch starts before recovery is registered. A recoverable error in
     * getMvpdProvidersDetailsState lets the delegate call fetchMvpdProviders again.
     */
    init {
        fetchMvpdProviders()
        errorViewModelDelegate.addRecoverableState(getMvpdProvidersDetailsState, recoveryAction = {
            fetchMvpdProviders()
        })
    }

    /**
     * Cancels any fetch still running, so no state is pushed after the ViewModel is cleared.
     */
    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * Each call, retries included, replays the saved-state result when there is one and otherwise
     * runs the use case.
     */
    fun fetchMvpdProviders() {
        val result: Single<OperationResult<ProvidersListEntity, NetworkErrorModel>> =
            initTopMvpdProvidersResult?.let { Single.just(it) } ?: mvpdProvidersDetailsUseCase.execute()
        // The work runs on the IO scheduler and states arrive on the main thread. The subscription
        // is kept in disposables so onCleared can cancel it.
        disposables += result
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .subscribe(getMvpdProvidersDetailsState)
    }
}
