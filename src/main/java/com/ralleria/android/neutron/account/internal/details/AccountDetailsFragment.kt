/*
 * Wires the account details screen. onCreate subscribes to one-shot events from the details,
 * subscription and provider view models and turns each into navigation: AccountNavigator for the
 * account flow, the nav graph for the email and password changes, and Rx Singles for the parental
 * PIN flows. inflateBinding hands these view models to the layout. A finished sign-in comes back
 * through resultCallback and feeds the toast and the provider section. The single PIN flow
 * subscription lasts until it is replaced or until onDestroy.
 */
package com.ralleria.android.neutron.account.internal.details

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ralleria.android.auth.commonutil.androidui.ComponentForResult
import com.ralleria.android.neutron.account.BR
import com.ralleria.android.neutron.account.R
import com.ralleria.android.neutron.account.commons.argument.ChangeEmailArgument
import com.ralleria.android.neutron.account.commons.argument.ChangePasswordArgument
import com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsBinding
import com.ralleria.android.neutron.account.internal.details.shared.AccountDetailsSuccessesViewModel
import com.ralleria.android.neutron.auth.ui.internal.message.SuccessfulAuthMessageViewModelImpl
import com.ralleria.android.neutron.commons.changeemail.ChangeEmailConfig
import com.ralleria.android.neutron.commons.changepassword.ChangePasswordConfig
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.dagger.savedstate.SAVED_STATE_ARGUMENT_KEY_NAME
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.ui.DataBindingFragment
import com.ralleria.android.neutron.commons.ui.ToastDisplaySignal
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.modulesapi.account.AccountNavigator
import com.ralleria.android.neutron.modulesapi.account.isAccountSignInResult
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigator
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.navigation.arguments.ProviderSectionConfig
import com.ralleria.android.neutron.modulesapi.navigation.arguments.ProviderSectionConfigHolder
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinDialogEvent
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowController
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel
import com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.observeEmptyEvent
import com.sybenia.shared.rx.subscription.observeOnMain
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * Account details' argument: its TV provider section offers to unlock the content when there is no access.
 */
@Parcelize
internal class AccountDetailsArgument(
    override val providerSectionConfig: ProviderSectionConfig = ProviderSectionConfig(signInSectionInsideVisible = true),
) : ProviderSectionConfigHolder, Parcelable

/**
 * The account details screen; signing in or creating an account starts the account flow, the email
 * and password open their change pages and the PIN section starts the parental PIN flows; the subscription
 * section manages the plan, the TV provider section opens the provider picker, and a sign-in started here
 * is told by a toast.
 */
@AndroidEntryPoint(DataBindingFragment::class)
class AccountDetailsFragment : Hilt_AccountDetailsFragment(), ComponentForResult {

    /**
     * Created with no argument. The saved-state argument comes from the default that setArguments
     * fills in.
     */
    companion object : FragmentCreator<Unit>({ AccountDetailsFragment() })

    /**
     * Built from this fragment's AndroidUiComponent, so sign-in and sign-up are launched from this
     * fragment.
     */
    @Inject
    @WithFragment
    lateinit var accountNavigator: AccountNavigator

    @Inject
    lateinit var featureFlagValueProvider: FeatureFlagValueProvider

    @Inject
    @WithFragment
    lateinit var parentalPinFlowController: ParentalPinFlowController

    @Inject
    internal lateinit var subscriptionNavigationController: SubscriptionNavigationController

    @Inject
    @WithFragment
    lateinit var authUiNavigator: AuthUiNavigator

    /**
     * At most one running PIN flow; a new one disposes the previous one.
     */
    private var pinFlowDisposable: Disposable? = null

    /**
     * Scoped to the fragment, so it survives configuration changes but not removal of the
     * fragment.
     */
    private val viewModel: AccountDetailsViewModel by viewModels()

    /**
     * Scoped to the activity, so this screen reads the same instance that the activity's other
     * screens signal into.
     */
    private val successesViewModel: AccountDetailsSuccessesViewModel by activityViewModels()
    private val subscriptionViewModel: SubscriptionViewModel by viewModels()
    private val providerSectionViewModel: ProviderSectionViewModel by viewModels()
    /**
     * A plain field and not a provided view model, so it is recreated with every fragment
     * instance.
     */
    private val toastViewModel = SuccessfulAuthMessageViewModelImpl()
    /**
     * Set when the provider section reports a successful sign-in. The layout binds it as
     * toastDisplaySignal.
     */
    private val showSuccessfulSignInToastEvent = SingleLiveEvent<ToastDisplaySignal>()

    /** The account flow's sign-in result, when a sign-in started here (the Sign in button) ends. */
    override val resultCallback = ActivityResultCallback<ActivityResult> {
        // Both checks must pass. Backing out of the account activity gives RESULT_CANCELED, and
        // then no toast is shown and the provider section is not told.
        if (it.resultCode == Activity.RESULT_OK && it.data.isAccountSignInResult()) {
            toastViewModel.onSuccessfulSignInReceived(SuccessfulSignIn())
            providerSectionViewModel.onSuccessfulSignInReceived()
        }
    }

    /**
     * A null bundle becomes an empty one. If the bundle has no SAVED_STATE_ARGUMENT_KEY_NAME, the
     * default AccountDetailsArgument is merged in with the provider sign-in section visible. A
     * bundle that already has the key keeps its own value, and all other keys are kept.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments((args ?: Bundle()).apply {
            if (!containsKey(SAVED_STATE_ARGUMENT_KEY_NAME)) putAll(AccountDetailsArgument().toSavedStateBundle())
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on each fragment creation, so the view model, which may have survived a
        // configuration change, follows the new lifecycle and the navigation controller observes
        // it again.
        lifecycle.addObserver(subscriptionViewModel)
        subscriptionNavigationController.observeViewModel(subscriptionViewModel)
        // The TV provider section's offer to unlock the content opens the TV provider picker.
        observeEmptyEvent(providerSectionViewModel.getSignUpEvent()) { authUiNavigator.showPickerScreen() }
        // The provider section's success is passed on as the same toast signal the layout shows.
        observeEmptyEvent(providerSectionViewModel.showSuccessfulSignInMessage) {
            showSuccessfulSignInToastEvent.value = ToastDisplaySignal
        }
        // Sign-in, sign-up and back all go through the @WithFragment navigator. Back only finishes
        // the activity.
        observeEmptyEvent(viewModel.signInEvent) { accountNavigator.showSignInFlow() }
        observeEmptyEvent(viewModel.createAccountEvent) { accountNavigator.showSignUpFlow() }
        observeEmptyEvent(viewModel.backEvent) { accountNavigator.navigateUp() }
        observeEmptyEvent(viewModel.changeEmailEvent) {
            // As on the settings' account page: validated while typing, changed without asking again,
            // and the change is told here.
            val argument = ChangeEmailArgument(ChangeEmailConfig(validateOnInput = true, requiresConfirmation = false, showSuccessOnPreviousScreen = true))
            // The argument goes in as a saved-state bundle under an action of the account details
            // nav graph.
            findNavController().navigate(R.id.to_change_email, argument.toSavedStateBundle())
        }
        observeEmptyEvent(viewModel.changePasswordEvent) {
            // Unlike the email change, success is not shown back on this screen.
            val argument = ChangePasswordArgument(ChangePasswordConfig(validateOnInput = true, showSuccessOnPreviousScreen = false))
            findNavController().navigate(R.id.to_change_password, argument.toSavedStateBundle())
        }
        // Registered in every onCreate, so it survives recreation. Any result under this key on
        // this fragment's manager reveals the email change information.
        setFragmentResultListener("showSuccessfulChangeEmailEvent") { _, _ ->
            viewModel.isChangeEmailInformationVisible.value = true
        }
        // Any event other than Success, such as a cancelled dialog, reports false.
        observeEmptyEvent(viewModel.createPinEvent) {
            startPinFlow(parentalPinFlowController.startParentalPinFlow(ParentalPinFlowType.Setup)) {
                viewModel.onParentalPinCreatedEvent(it is ParentalPinDialogEvent.Success)
            }
        }
        observeEmptyEvent(viewModel.editPinEvent) {
            // The current PIN is asked first; only then the new one.
            val change = parentalPinFlowController.startParentalPinFlow(ParentalPinFlowType.Verification.ToChange)
                .flatMap {
                    // A failed or cancelled verification is passed through unchanged. So the
                    // second dialog never opens and the view model receives false.
                    if (it is ParentalPinDialogEvent.Success) {
                        parentalPinFlowController.startParentalPinFlow(ParentalPinFlowType.Manage.Change)
                    } else {
                        Single.just(it)
                    }
                }
            startPinFlow(change) { viewModel.onParentalPinChangedEvent(it is ParentalPinDialogEvent.Success) }
        }
    }

    /**
     * observeOnMain delivers onResult on the main thread, where the view model's LiveData is set.
     */
    private fun startPinFlow(flow: Single<ParentalPinDialogEvent>, onResult: (ParentalPinDialogEvent) -> Unit) {
        pinFlowDisposable?.dispose()
        pinFlowDisposable = flow.observeOnMain().subscribeBy(onSuccess = onResult)
    }

    /**
     * Disposing before destruction stops a late PIN result from reaching the view model through a
     * destroyed fragment.
     */
    override fun onDestroy() {
        pinFlowDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Reloads account and PIN data each time the screen is shown again, for example on returning
     * from the change email page.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    /**
     * Inflated without attaching, as the fragment requires. The error handler is the view model
     * itself. The enhanced navigation flag is read once, at inflation.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding = AccountFragmentDetailsBinding.inflate(inflater, container, false).apply {
        accountDetailsViewModel = viewModel
        accountDetailsErrorHandler = viewModel
        errorViewModel = viewModel.errorViewModel
        successViewModel = successesViewModel
        subscriptionViewModel = this@AccountDetailsFragment.subscriptionViewModel
        providerSectionViewModel = this@AccountDetailsFragment.providerSectionViewModel
        toastViewModelBindingId = BR.viewModel
        toastViewModel = this@AccountDetailsFragment.toastViewModel
        toastDisplaySignal = showSuccessfulSignInToastEvent
        enhancedNavigationEnabled = featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)
    }
}
