/*
 * Hosts the email and password sign-in form. Field edits and button presses go to SignInViewModel,
 * whose LiveData outputs drive the two error texts, progress, four dialogs and navigation.
 * navigate maps each direction. A finished sign-in hands an AccountSignInResult to the injected
 * deliverer. Forgot password and create account go through AccountFragmentNavigator. The device
 * list and previous screen directions both act as a system back press. Hilt sets the injected
 * fields in onAttach, before onViewCreated can use them.
 */
package com.ralleria.android.neutron.account.internal.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.account.commons.signin.SignInResultDeliverer
import com.ralleria.android.neutron.account.internal.AccountFragmentNavigator
import com.ralleria.android.neutron.account.internal.observeDialog
import com.ralleria.android.neutron.account.signin.SignInArgument
import com.ralleria.android.neutron.account.signin.SignInNavDirection
import com.ralleria.android.neutron.account.signin.SignInViewModel
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.commons.restpassword.ResetPasswordSignInFieldConfirmation
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.modulesapi.account.AccountSignInResult
import com.ralleria.android.neutron.modulesapi.account.EntryAccountFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Email and password sign-in; on success the account flow ends with its result.
 */
@AndroidEntryPoint(Fragment::class)
class SignInFragment : Hilt_SignInFragment() {

    /**
     * Instances are made through this companion from a SignInArgument.
     */
    companion object : FragmentCreator<SignInArgument>({ SignInFragment() })

    @Inject
    lateinit var fragmentNavigator: AccountFragmentNavigator

    @Inject
    lateinit var signInResultDeliverer: SignInResultDeliverer

    private val viewModel: SignInViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.account_fragment_sign_in, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are looked up on each view creation. A missing id throws at once through the
        // non-null assertion.
        val emailError = view.findViewById<TextView>(R.id.account_sign_in_email_error)!!
        val passwordError = view.findViewById<TextView>(R.id.account_sign_in_password_error)!!
        val progress = view.findViewById<View>(R.id.account_sign_in_progress)!!
        // Null Editables from the text watchers are skipped for both fields.
        view.findViewById<EditText>(R.id.account_sign_in_email)!!.doAfterTextChanged { it?.let(viewModel::onEmailChanged) }
        view.findViewById<EditText>(R.id.account_sign_in_password)!!.doAfterTextChanged { it?.let(viewModel::onPasswordChanged) }
        view.findViewById<Button>(R.id.account_sign_in_submit)!!.setOnClickListener { viewModel.onSubmitPressed() }
        view.findViewById<Button>(R.id.account_sign_in_forgot_password)!!.setOnClickListener { viewModel.onForgotPasswordPressed() }
        view.findViewById<Button>(R.id.account_sign_in_create_account)!!.setOnClickListener { viewModel.onCreateAccountPressed() }

        // Both error texts are rewritten from the same map on every emission.
        viewModel.validationError.observe(viewLifecycleOwner) { error ->
            emailError.text = error[FieldType.EMAIL].get(resources)
            passwordError.text = error[FieldType.PASSWORD].get(resources)
        }
        viewModel.loading.observe(viewLifecycleOwner) { progress.visibility = if (it) View.VISIBLE else View.GONE }
        // Each dialog has its own visibility source, config and dialog view model. Configs are
        // lambdas, so they are read only when observeDialog calls them.
        observeDialog(viewModel.isAccountLockedVisible, { viewModel.accountLockedDialogConfig }, viewModel.accountLockedDialogViewModel)
        observeDialog(viewModel.isVerifyEmailInformationVisible, { viewModel.verifyEmailDialogConfig }, viewModel.verifyEmailDialogViewModel)
        observeDialog(
            viewModel.isSuccessfulSentInstructionsInformationVisible,
            { viewModel.successfulSentInstructionsInformationDialogConfig },
            viewModel.successfulSentInstructionsInformationDialogViewModel
        )
        // The error config is whatever value the LiveData holds at the moment of reading.
        observeDialog(viewModel.errorViewModel.showErrorDialog, { viewModel.errorViewModel.dialogConfig.value }, viewModel.errorViewModel)
        // Observed with the view lifecycle, so a recreated view registers again and no event
        // reaches a destroyed view.
        viewModel.navEvent.observe(viewLifecycleOwner, ::navigate)
    }

    /**
     * isAuthorized is true only for AuthCheckInfo.Authorized; any other auth state delivers false.
     * Forgot password passes on only two flags saying whether each field was filled.
     */
    private fun navigate(direction: SignInNavDirection) {
        when (direction) {
            is SignInNavDirection.PostSignInScreen -> signInResultDeliverer.deliverSignInResult(
                AccountSignInResult(isAuthorized = direction.authCheckInfo is AuthCheckInfo.Authorized)
            )
            is SignInNavDirection.ForgotPasswordScreen -> fragmentNavigator.showResetPassword(
                ResetPasswordSignInFieldConfirmation(direction.notEmptyEmail, direction.notEmptyPassword)
            )
            // Sign-up is told that it was opened from sign-in.
            SignInNavDirection.CreateAccountScreen -> fragmentNavigator.showSignUp(EntryAccountFragment.SIGN_IN)
            // Both directions leave through the activity's back dispatcher, so any registered back
            // callback runs before the default back handling.
            SignInNavDirection.DeviceListScreen,
            SignInNavDirection.PreviousScreen -> requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
