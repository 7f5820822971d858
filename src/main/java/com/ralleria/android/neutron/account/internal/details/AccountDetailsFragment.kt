package com.ralleria.android.neutron.account.internal.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ralleria.android.neutron.account.R
import com.ralleria.android.neutron.account.commons.argument.ChangeEmailArgument
import com.ralleria.android.neutron.account.commons.argument.ChangePasswordArgument
import com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsBinding
import com.ralleria.android.neutron.account.internal.details.shared.AccountDetailsSuccessesViewModel
import com.ralleria.android.neutron.commons.changeemail.ChangeEmailConfig
import com.ralleria.android.neutron.commons.changepassword.ChangePasswordConfig
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.ui.DataBindingFragment
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.modulesapi.account.AccountNavigator
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinDialogEvent
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowController
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.sybenia.shared.livedata.observeEmptyEvent
import com.sybenia.shared.rx.subscription.observeOnMain
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * The account details screen; signing in or creating an account starts the account flow, the email
 * and password open their change pages and the PIN section starts the parental PIN flows.
 */
@AndroidEntryPoint(DataBindingFragment::class)
class AccountDetailsFragment : Hilt_AccountDetailsFragment() {

    companion object : FragmentCreator<Unit>({ AccountDetailsFragment() })

    @Inject
    @WithFragment
    lateinit var accountNavigator: AccountNavigator

    @Inject
    lateinit var featureFlagValueProvider: FeatureFlagValueProvider

    @Inject
    @WithFragment
    lateinit var parentalPinFlowController: ParentalPinFlowController

    /**
     * At most one running PIN flow; a new one disposes the previous one.
     */
    private var pinFlowDisposable: Disposable? = null

    private val viewModel: AccountDetailsViewModel by viewModels()

    private val successesViewModel: AccountDetailsSuccessesViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeEmptyEvent(viewModel.signInEvent) { accountNavigator.showSignInFlow() }
        observeEmptyEvent(viewModel.createAccountEvent) { accountNavigator.showSignUpFlow() }
        observeEmptyEvent(viewModel.backEvent) { accountNavigator.navigateUp() }
        observeEmptyEvent(viewModel.changeEmailEvent) {
            // As on the settings' account page: validated while typing, changed without asking again,
            // and the change is told here.
            val argument = ChangeEmailArgument(ChangeEmailConfig(validateOnInput = true, requiresConfirmation = false, showSuccessOnPreviousScreen = true))
            findNavController().navigate(R.id.to_change_email, argument.toSavedStateBundle())
        }
        observeEmptyEvent(viewModel.changePasswordEvent) {
            val argument = ChangePasswordArgument(ChangePasswordConfig(validateOnInput = true, showSuccessOnPreviousScreen = false))
            findNavController().navigate(R.id.to_change_password, argument.toSavedStateBundle())
        }
        setFragmentResultListener("showSuccessfulChangeEmailEvent") { _, _ ->
            viewModel.isChangeEmailInformationVisible.value = true
        }
        observeEmptyEvent(viewModel.createPinEvent) {
            startPinFlow(parentalPinFlowController.startParentalPinFlow(ParentalPinFlowType.Setup)) {
                viewModel.onParentalPinCreatedEvent(it is ParentalPinDialogEvent.Success)
            }
        }
        observeEmptyEvent(viewModel.editPinEvent) {
            // The current PIN is asked first; only then the new one.
            val change = parentalPinFlowController.startParentalPinFlow(ParentalPinFlowType.Verification.ToChange)
                .flatMap {
                    if (it is ParentalPinDialogEvent.Success) {
                        parentalPinFlowController.startParentalPinFlow(ParentalPinFlowType.Manage.Change)
                    } else {
                        Single.just(it)
                    }
                }
            startPinFlow(change) { viewModel.onParentalPinChangedEvent(it is ParentalPinDialogEvent.Success) }
        }
    }

    private fun startPinFlow(flow: Single<ParentalPinDialogEvent>, onResult: (ParentalPinDialogEvent) -> Unit) {
        pinFlowDisposable?.dispose()
        pinFlowDisposable = flow.observeOnMain().subscribeBy(onSuccess = onResult)
    }

    override fun onDestroy() {
        pinFlowDisposable?.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding = AccountFragmentDetailsBinding.inflate(inflater, container, false).apply {
        accountDetailsViewModel = viewModel
        accountDetailsErrorHandler = viewModel
        errorViewModel = viewModel.errorViewModel
        successViewModel = successesViewModel
        enhancedNavigationEnabled = featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)
    }
}
