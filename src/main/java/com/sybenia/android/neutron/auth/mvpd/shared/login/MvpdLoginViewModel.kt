/*
 * Runs the MVPD sign-in flow from choosing a provider to a final navigation event, and exposes a
 * loading flag, one-shot navigation events and a start-login event for the UI. A deep-link code
 * first fetches provider details, which become an MvpdData. That MvpdData, or one the user picked,
 * is stored and reported, and the previous account is untied before startLoginFlowEvent asks the
 * UI to open the web login. The web result arrives through the registered launcher and triggers an
 * auth check, which leads to the content screen, the cancelled screen, or an untie followed by the
 * failure screen. Each async step writes into its own SideEffectLiveData, whose callback starts
 * the next step, and all subscriptions share one CompositeDisposable.
 */
package com.sybenia.android.neutron.auth.mvpd.shared.login

import androidx.activity.result.ActivityResultCaller
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.auth.mvpd.shared.DeepLinkMvpdCodeHolder
import com.sybenia.shared.core.makeExhaustive
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.anyTrue
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.accessstatus.model.MvpdDetailsEntity
import com.ralleria.android.auth.api.accessstatus.model.getCobranding
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.auth.api.mvpd.client.MvpdWebLoginClient
import com.ralleria.android.auth.api.mvpd.uistate.LaunchingMvpdWebLoginFlowError
import com.ralleria.android.auth.api.mvpd.uistate.LaunchingMvpdWebLoginFormShown
import com.ralleria.android.auth.internal.mvpd.MvpdWebLoginError
import com.ralleria.android.auth.internal.mvpd.MvpdWebLoginSuccess
import com.ralleria.android.auth.internal.mvpd.customtabs.WebActivityLauncherWrapper
import com.ralleria.android.neutron.auth.commons.error.doOnNonConnectionError
import com.ralleria.android.neutron.auth.commons.error.isConnectionError
import com.ralleria.android.neutron.auth.commons.navigation.AuthNavDirection
import com.ralleria.android.neutron.auth.commons.navigation.AuthNavEventPublisher
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.modulesapi.auth.ui.MvpdData
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthFailData
import com.ralleria.android.neutron.modulesapi.auth.usecase.PickerLogo
import com.ralleria.android.neutron.modulesapi.auth.usecase.SettingsLogo
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.auth.usecase.UntieAccountFromPreviousMvpdUseCase
import com.ralleria.android.neutron.modulesapi.auth.usecase.providers.GetMvpdDetailsUseCase
import com.quadafen.util.OperationState
import com.quadafen.util.doOnSuccessResult
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class MvpdLoginViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val mvpdWebLoginClient: MvpdWebLoginClient,
    private val reporter: MvpdLoginReporter,
    private val authCheckUseCase: AuthCheckUseCase,
    private val untieAccountFromPreviousMvpdUseCase: UntieAccountFromPreviousMvpdUseCase,
    private val getMvpdDetailsUseCase: GetMvpdDetailsUseCase,
    val errorViewModelDelegate: ErrorViewModelDelegate,
    @PickerLogo private val logoSchema: LogoSchema,
    @SettingsLogo private val errorLogoSchema: LogoSchema,
) : ViewModel(), AuthNavEventPublisher {

    /**
     * Holds every subscription started here and is disposed in onCleared, so no result lands in a
     * state after the ViewModel is cleared.
     */
    private val disposables = CompositeDisposable()

    /**
     * Fixed for the ViewModel's life. A non-null value means the flow began from a deep link; it
     * starts the login in init and is sent to the reporter as a flag.
     */
    private val deeplinkCode: String? = savedStateHandle.get<DeepLinkMvpdCodeHolder>().deepLinkMvpdCode

    /**
     * The provider being signed into. handleLoginError requires it to be non-null, and retry
     * re-runs the flow with it.
     */
    private var pickedProvider: MvpdData? = null
    private var unauthorizedError: NetworkErrorModel? = null

    /**
     * Code whose details were last requested. It starts as the deep-link code and is replaced when
     * loginWithMvpdData asks for a details fetch; the details success handler pairs it with the
     * fetched cobranding.
     */
    private var code: String? = deeplinkCode

    /**
     * Untie done before the web login. On success it emits the picked provider's code to start the
     * web flow; any error is wrapped as a launch network error and ends on the failure screen.
     */
    private val untieAuthorizedAccountState =
        SideEffectLiveData<OperationState<Unit, NetworkErrorModel>>(OperationState.Idle) { newState ->
            newState.doOnSuccess {
                startLoginFlowEvent.value = pickedProvider?.code
            }

            newState.doOnError {
                handleLaunchingMvpdWebLoginFlowError(LaunchingMvpdWebLoginFlowError.NetworkError(it.errorData))
            }
        }

    /**
     * Untie done after an Unauthorized auth check. Success and error both call handleLoginError
     * with unauthorizedError, so the failure screen follows either way.
     */
    private val untieUnauthorizedAccountState =
        SideEffectLiveData<OperationState<Unit, NetworkErrorModel>>(OperationState.Idle) { newState ->
            newState.doOnSuccess {
                handleLoginError(unauthorizedError)
            }

            newState.doOnError {
                handleLoginError(unauthorizedError)
            }
        }

    /**
     * Fed by the UI through onLaunchingMvpdWebLoginStateChanged. Only non-connection errors are
     * handled here; connection errors go through the recoverable-state registration in init.
     */
    private val launchingMvpdLoginState =
        SideEffectLiveData<OperationState<LaunchingMvpdWebLoginFormShown, LaunchingMvpdWebLoginFlowError>>(
            OperationState.Idle
        ) { newState ->
            newState.doOnNonConnectionError {
                handleLaunchingMvpdWebLoginFlowError(it.errorData)
            }
        }

    private val mvpdWebLoginState =
        SideEffectLiveData<OperationState<MvpdWebLoginSuccess, MvpdWebLoginError>>(OperationState.Idle) { newState ->
            newState.doOnSuccess {
                // Cancelled wins over ignore. A result that is neither cancelled nor ignored
                // starts an auth check to confirm the sign-in, and an ignored result does nothing.
                if (it.data.cancelled) {
                    // User cancelled account verification process
                    navEvent.value = AuthNavDirection.AuthCancelledScreen
                } else if (!it.data.ignore) {
                    checkAuthState()
                }
            }
            newState.doOnNonConnectionError {
                // Local errors carry no network model, so the failure screen gets null; network
                // errors pass their model through.
                when (val errorData = it.errorData) {
                    is MvpdWebLoginError.LocalError -> handleLoginError()
                    is MvpdWebLoginError.NetworkError -> handleLoginError(errorData.errorModel)
                }
            }
        }

    private val getMvpdDetailsState = SideEffectLiveData<OperationState<MvpdDetailsEntity, NetworkErrorModel>>(
        OperationState.Idle,
    ) { newState ->
        newState.doOnSuccess {
            // Without a code nothing happens. The destructuring takes cobranding's first two
            // components as name and then logoUrl. The call uses the default shouldFetchDetails of
            // false, so it picks the provider and unties the previous account.
            code?.let { mvpdCode ->
                val (name, logoUrl) = it.data.cobranding
                loginWithMvpdData(MvpdData(mvpdCode, logoUrl, name))
            }
        }
    }

    private val authCheckInfoState =
        SideEffectLiveData<OperationState<AuthCheckInfo, NetworkErrorModel>>(OperationState.Idle) { newState ->
            newState.doOnSuccess {
                onAuthCheckInfoReceived(it.data)
            }

            // Any auth-check error goes straight to the failure path, which throws if no provider
            // was picked.
            newState.doOnError {
                handleLoginError(it.errorData)
            }
        }

    override val navEvent = SingleLiveEvent<AuthNavDirection>()
    /**
     * Carries the provider code the UI should open the web login for. It is emitted only after the
     * pre-login untie succeeds.
     */
    val startLoginFlowEvent = SingleLiveEvent<String>()

    /**
     * True while any of the six operations is in progress. For example, a deep-link login keeps it
     * true through the details fetch and then the untie.
     */
    val loading: LiveData<Boolean> = anyTrue(
        getMvpdDetailsState.map { it.inProgress },
        untieAuthorizedAccountState.map { it.inProgress },
        launchingMvpdLoginState.map { it.inProgress },
        mvpdWebLoginState.map { it.inProgress },
        authCheckInfoState.map { it.inProgress },
        untieUnauthorizedAccountState.map { it.inProgress }
    )

    init {
        addRecoverableState(untieAuthorizedAccountState)
        addRecoverableState(launchingMvpdLoginState)
        addRecoverableState(mvpdWebLoginState)
        addRecoverableState(authCheckInfoState)
        // Connection errors in the post-check untie retry only that untie. States registered
        // without an explicit action fall back to retry, which restarts from loginWithMvpdData
        // with the picked provider.
        addRecoverableState(untieUnauthorizedAccountState, ::untiePreviousUnauthorized)
        // Retrying the details fetch uses code, the provider whose details were last requested.
        addRecoverableState(getMvpdDetailsState, ::retryDeepLinkLogin)

        // Starts the deep-link login during construction, before any UI call.
        deeplinkCode?.let { loginWithCode(it) }
    }

    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * The host calls this before state is saved, so a web-login result delivered after recreation
     * still finds the provider; otherwise handleLoginError would throw.
     */
    fun onSaveInstanceState() {
        savedStateHandle.set(KEY_PICKED_MVPD_PROVIDER, pickedProvider)
    }

    fun onRestoreInstanceState() {
        // Overwrites pickedProvider with the saved value, which is null if nothing was saved.
        pickedProvider = savedStateHandle.get(KEY_PICKED_MVPD_PROVIDER)
    }

    /**
     * The ActivityResultCaller must register before it is started. Each result Single is observed
     * on the main thread and written into mvpdWebLoginState.
     */
    fun registerForMvpdWebLoginResult(caller: ActivityResultCaller): WebActivityLauncherWrapper {
        return mvpdWebLoginClient.registerForMvpdWebLoginResult(caller) { single ->
            single.observeOn(AndroidSchedulers.mainThread())
                .startWithProgress()
                .subscribe(mvpdWebLoginState)
                .addTo(disposables)
        }
    }

    fun deliverAuthSuccess(singInInfo: SuccessfulSignIn) {
        navEvent.value = AuthNavDirection.ContentScreen(singInInfo)
    }

    /**
     * With shouldFetchDetails, only the provider's code is used: details are fetched again with
     * logoSchema, and the success handler calls back here with the fresh name and logo and false.
     * Without it, the provider is stored, reported along with whether a deep link started the
     * flow, and the previous account is untied.
     */
    fun loginWithMvpdData(mvpd: MvpdData, shouldFetchDetails: Boolean = false) {
        if (shouldFetchDetails) {
            code = mvpd.code
            loginWithCode(mvpd.code)
        } else {
            pickedProvider = mvpd
            reporter.onMvpdSelected(
                deeplinkCode != null,
                mvpd
            )
            untiePreviousIfAuthorized()
        }
    }

    /**
     * Shared by the deep-link start and the details refetch; the result drives
     * getMvpdDetailsState.
     */
    private fun loginWithCode(mvpdCode: String) {
        disposables += getMvpdDetailsUseCase.execute(mvpdCode, logoSchema)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .subscribe(getMvpdDetailsState)
    }

    /**
     * Fetches details with the error logo schema only to swap the picked provider's logo. On
     * success the copy with the new logoUrl is shown; on failure the unchanged provider is shown,
     * so the failure screen appears either way. No state is subscribed, so this fetch does not
     * affect loading.
     */
    private fun getErrorLogo(mvpdCode: String, errorModel: NetworkErrorModel?) {
        disposables += getMvpdDetailsUseCase.execute(mvpdCode, errorLogoSchema)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccessResult {
                pickedProvider = pickedProvider?.copy(logoUrl = it.cobranding.logoUrl)
                pickedProvider?.let {
                    showUnauthorizedError(it, errorModel)
                }
            }
            .doOnError {
                pickedProvider?.let {
                    showUnauthorizedError(it, errorModel)
                }
            }
            .subscribe()
    }

    fun onLaunchingMvpdWebLoginStateChanged(
        newState: OperationState<LaunchingMvpdWebLoginFormShown, out LaunchingMvpdWebLoginFlowError>
    ) {
        launchingMvpdLoginState.value = newState
    }

    private fun untiePreviousIfAuthorized() {
        // The use case gets true here and false in untiePreviousUnauthorized, whose result goes to
        // a different state.
        disposables += untieAccountFromPreviousMvpdUseCase.execute(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .subscribe(untieAuthorizedAccountState)
    }

    private fun untiePreviousUnauthorized() {
        disposables += untieAccountFromPreviousMvpdUseCase.execute(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .subscribe(untieUnauthorizedAccountState)
    }

    private fun checkAuthState() {
        // The Authorized or Unauthorized variant of the result chooses between the content path
        // and the failure path.
        disposables += authCheckUseCase.execute(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .subscribe(authCheckInfoState)
    }

    /**
     * Default recovery action: repeats the whole picked-provider path, untie included, and does
     * nothing if no provider was picked.
     */
    private fun retry() {
        pickedProvider?.let {
            loginWithMvpdData(it)
        }
    }

    /**
     * Recovery for the details fetch: repeats it for code, which covers both the deep-link code
     * and a later refetch.
     */
    private fun retryDeepLinkLogin() {
        code?.let { loginWithCode(it) }
    }

    private fun handleLaunchingMvpdWebLoginFlowError(error: LaunchingMvpdWebLoginFlowError) {
        // A missing browser or an unloaded page has no network model, so the failure screen gets
        // null. A user cancellation here is ignored, unlike a cancelled web-login result, which
        // opens the cancelled screen.
        when (error) {
            is LaunchingMvpdWebLoginFlowError.BrowserNotInstalledError,
            LaunchingMvpdWebLoginFlowError.PageNotLoaded -> {
                handleLoginError()
            }
            is LaunchingMvpdWebLoginFlowError.NetworkError -> {
                handleLoginError(error.errorModel)
            }
            is LaunchingMvpdWebLoginFlowError.UserCancelledError -> Unit
        }.makeExhaustive
    }

    private fun onAuthCheckInfoReceived(info: AuthCheckInfo) {
        when (info) {
            is AuthCheckInfo.Authorized -> {
                // The first flag tells the reporter whether a deep link started the flow; the name
                // comes from the cobranding and may be null.
                reporter.onSuccessfulMvpdAuth(
                    deeplinkCode != null,
                    info.contentAccessMethod.providerCode,
                    info.contentAccessMethod.getCobranding()?.name
                )
                navEvent.value = AuthNavDirection.ContentScreen(
                    SuccessfulSignIn(info.contentAccessMethod.getCobranding()?.logoUrl)
                )
            }
            is AuthCheckInfo.Unauthorized -> {
                // An unauthorized result unties the account first; the failure screen then comes
                // from untieUnauthorizedAccountState.
                untiePreviousUnauthorized()
            }
        }.makeExhaustive
    }

    private fun handleLoginError(errorModel: NetworkErrorModel? = null) {
        // Precondition: a provider was picked, otherwise this throws. Error codes are read only
        // from ServerResponse models. For example, a ServerResponse with MISSING_PERMISSION is
        // reported with that code and true, while a local error is reported with null and false.
        pickedProvider?.let { provider ->
            val errorCode = (errorModel as? NetworkErrorModel.ServerResponse)?.errorCode
            reporter.onMvpdLoginError(
                provider,
                errorCode,
                errorCode == AuthSuiteBackendError.Code.MISSING_PERMISSION
            )
            getErrorLogo(provider.code, errorModel)
        } ?: throw IllegalStateException("picked provider must be not null")
    }

    /**
     * Builds the failure direction from the provider and error model and publishes it as the next
     * navigation event.
     */
    private fun showUnauthorizedError(
        mvpd: MvpdData,
        errorModel: NetworkErrorModel?
    ) = when {
        else -> AuthNavDirection.AuthFailScreen(AuthFailData.MvpdAuthFailData(mvpd, errorModel))
    }.also {
        navEvent.value = it
    }

    /**
     * The cast erases each state's concrete type to fit the delegate's single signature. The
     * delegate also receives a reader for the current value and isConnectionError as its error
     * predicate.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <DataT, ErrorT, T : OperationState<DataT, ErrorT>> addRecoverableState(
        state: MutableLiveData<T>,
        recoveryAction: () -> Unit = ::retry
    ) {
        errorViewModelDelegate.addRecoverableState(
            state as MutableLiveData<OperationState<*, Any>>,
            recoveryAction,
            state::getValue,
            { it.isConnectionError() }
        )
    }

    companion object {
        /**
         * Key under which pickedProvider is saved and restored.
         */
        private const val KEY_PICKED_MVPD_PROVIDER = "picked_mvpd_provider"
    }
}
