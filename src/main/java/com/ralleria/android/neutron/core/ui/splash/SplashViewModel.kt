/*
 * Runs the splash screen's start-up as one flow. init reports the page and handles the launch
 * parameters once, then initialize runs the start-up use case. Its result, success or error, lands
 * in onInitializationResult on the main thread. That method reports the result, starts
 * post-initialization, records a success and publishes the state that the error delegate watches.
 * A success then goes to finishInitialization, which picks the winback screen or the finished
 * event, and every subscription goes into one CompositeDisposable that onCleared clears.
 */
package com.ralleria.android.neutron.core.ui.splash

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.commons.reports.reported.DeeplinkReporter
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.core.dagger.module.SplashErrorDelegate
import com.ralleria.android.neutron.core.splash.LaunchParametersHandler
import com.ralleria.android.neutron.core.splash.init.InitializeApplicationUseCase
import com.ralleria.android.neutron.core.splash.init.PerformOnlyAsyncPostInitializationUseCase
import com.ralleria.android.neutron.core.splash.reporting.reporter.SplashReporter
import com.ralleria.android.neutron.modulesapi.auth.ShouldShowWinbackSubscriptionScreenStrategy
import com.ralleria.android.neutron.modulesapi.auth.usecase.GetWinbackSubscriptionScreenDataUseCase
import com.ralleria.android.neutron.modulesapi.auth.usecase.WinbackSubscriptionScreenData
import com.ralleria.android.neutron.modulesapi.common.InitializationInfo
import com.ralleria.android.neutron.modulesapi.core.splash.init.InitializationErrorModel
import com.quadafen.playplex.reporting.PageTrackingNotifier
import com.quadafen.playplex.reporting.pageinfo.SplashScreenPageInfo
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import com.quadafen.util.toOperationState
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

/**
 * Runs the application start-up for the intent that opened the splash screen. A failure is shown
 * through the shared error delegate, whose recovery runs start-up again; a success ends in
 * [initializationFinishedEvent], or first in [showWinbackSubscriptionEvent] for a lapsed
 * subscriber.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    private val deeplinkReporter: DeeplinkReporter,
    private val splashReporter: SplashReporter,
    private val initializeApplicationUseCase: InitializeApplicationUseCase,
    private val performOnlyAsyncPostInitializationUseCase: PerformOnlyAsyncPostInitializationUseCase,
    private val initCompleteForCurrentVersionStorage: InitCompleteForCurrentVersionStorageImpl,
    private val getWinbackSubscriptionScreenDataUseCase: Lazy<GetWinbackSubscriptionScreenDataUseCase>,
    private val shouldShowWinbackSubscriptionScreenStrategy: Lazy<ShouldShowWinbackSubscriptionScreenStrategy>,
    private val errorHandlingStrategy: ErrorHandlingStrategy,
    @SplashErrorDelegate private val errorViewModelDelegate: ErrorViewModelDelegate,
    private val trackerNotifier: PageTrackingNotifier,
    private val launchParametersHandler: LaunchParametersHandler,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The same intent feeds the launch parameters and every start-up run, including retries
     * started by the error delegate.
     */
    private val initialIntent: Intent = savedStateHandle.get<SplashActivityArguments>().intent

    /**
     * Starts at Idle so that the first initialize call gets past its InProgress guard.
     */
    private val initializationState =
        MutableLiveData<OperationState<InitializationInfo, InitializationErrorModel>>(OperationState.Idle)

    val initialization: LiveData<OperationState<InitializationInfo, InitializationErrorModel>> = initializationState

    /**
     * Set only after a successful start-up, either directly or as the fallback when the winback
     * data can't be loaded.
     */
    val initializationFinishedEvent = SingleLiveEvent<InitializationInfo>()

    /**
     * Set only when the strategy asks for the winback screen and its data loads as a Success; the
     * finished event is then not set.
     */
    val showWinbackSubscriptionEvent = SingleLiveEvent<WinbackSubscriptionScreenData>()

    private val disposables = CompositeDisposable()

    init {
        // Registered before the first initialize call, so the delegate sees the state from its
        // first change; its recovery calls initialize again with the same intent.
        errorViewModelDelegate.addRecoverableState(
            state = initializationState,
            recoveryAction = ::initialize,
            shouldShowError = { errorHandlingStrategy.shouldShowError(it.errorData as InitializationErrorModel) },
        )
        // These three calls run once per view model, because a retry repeats only initialize.
        trackerNotifier.notifyPageVisited(SplashScreenPageInfo())
        splashReporter.reportAppLoaderPageView()
        launchParametersHandler.handleLaunchParameters(initialIntent)
        initialize()
    }

    private fun initialize() {
        // Skips a second run while one is pending, for example when recovery is triggered before
        // the first result arrives.
        if (initializationState.value == OperationState.InProgress) return
        initializationState.value = OperationState.InProgress
        // An error thrown by the use case becomes a ConfigFetchError result, so both paths end in
        // onInitializationResult on the main thread.
        disposables += initializeApplicationUseCase.execute(initialIntent)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = ::onInitializationResult,
                onError = { onInitializationResult(OperationResult.Error(InitializationErrorModel.ConfigFetchError(it))) },
            )
    }

    private fun onInitializationResult(result: OperationResult<InitializationInfo, InitializationErrorModel>) {
        splashReporter.callReports(result)
        // Post-initialization runs for both success and error; its failure is only logged and
        // leaves the state unchanged.
        disposables += performOnlyAsyncPostInitializationUseCase.execute(result)
            .subscribeBy(onError = Timber::e)

        if (result is OperationResult.Success) {
            // Completion is recorded only for a successful run, so a failed start-up leaves the
            // storage unmarked.
            initCompleteForCurrentVersionStorage.markCompleteInitialization()
            // The deeplink is reported only when isValidIntent accepts it.
            result.data.deeplinkData.takeIf { it.isValidIntent() }?.let(deeplinkReporter::onDeeplinkReceived)
        }
        // The state is published before finishInitialization, so observers see Success before
        // either event is set.
        initializationState.value = result.toOperationState()

        (result as? OperationResult.Success)?.data?.let(::finishInitialization)
    }

    private fun finishInitialization(initializationInfo: InitializationInfo) {
        // Both dependencies are Lazy, so neither is created until a start-up has succeeded.
        if (!shouldShowWinbackSubscriptionScreenStrategy.get().shouldShowWinbackSubscriptionScreen(initializationInfo)) {
            initializationFinishedEvent.value = initializationInfo
            return
        }
        // An Error result and a thrown error both fall back to the finished event, so a failed
        // winback lookup still ends start-up.
        disposables += getWinbackSubscriptionScreenDataUseCase.get().execute(initializationInfo)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { result ->
                    when (result) {
                        is OperationResult.Success -> showWinbackSubscriptionEvent.value = result.data
                        is OperationResult.Error -> initializationFinishedEvent.value = initializationInfo
                    }
                },
                onError = {
                    Timber.w(it)
                    initializationFinishedEvent.value = initializationInfo
                },
            )
    }

    override fun onCleared() {
        // Disposes pending start-up, post-initialization and winback requests, so no result is
        // delivered after the view model is cleared.
        disposables.clear()
        super.onCleared()
    }
}
