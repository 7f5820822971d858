/*
 * Turns navigation events from a SignUpViewModel into calls on the injected navigators, email
 * sender and sign-in result deliverer. observeNavigationState collects navState only while the
 * fragment is at least STARTED. It dispatches each non-null direction to the matching collaborator
 * and then calls onNavigated. The fragment's lifecycle scope owns this collection.
 */
package com.ralleria.android.neutron.account.signup.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sybenia.shared.android.util.email.EmailContent
import com.sybenia.shared.android.util.email.EmailSender
import com.sybenia.shared.core.makeExhaustive
import com.ralleria.android.neutron.account.commons.signin.SignInResultDeliverer
import com.ralleria.android.neutron.account.signup.SignUpNavDirection
import com.ralleria.android.neutron.account.signup.SignUpViewModel
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.commons.signup.SignUpArgument
import com.ralleria.android.neutron.modulesapi.account.AccountNavigator
import com.ralleria.android.neutron.modulesapi.account.AccountSignInResult
import com.ralleria.android.neutron.modulesapi.account.EntryAccountFragment
import com.ralleria.android.neutron.modulesapi.account.SignInNavigator
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalSettingsNavigator
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Handles navigation events from [SignUpViewModel]
 */
internal class MobileSignUpNavigationController @Inject constructor(
    private val fragment: Fragment,
    @WithFragment
    private val accountNavigator: AccountNavigator,
    private val signInNavigator: SignInNavigator,
    @WithActivity
    private val legalSettingsNavigator: LegalSettingsNavigator,
    private val signInResultDeliverer: SignInResultDeliverer,
    private val emailSender: EmailSender,
) : SignUpNavigationController {

    /**
     * Launches one collector per call, so calling it more than once would handle each event
     * several times.
     */
    override fun observeNavigationState(viewModel: SignUpViewModel) {
        fragment.lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and restarts when it returns,
            // so navigation never runs while the screen is stopped.
            fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navState.collect { viewStateEvent ->
                    viewStateEvent ?: return@collect
                    when (viewStateEvent) {
                        SignUpNavDirection.PreviousScreen -> {
                            accountNavigator.navigateUp()
                        }
                        SignUpNavDirection.SignInScreen -> {
                            // Passes true only when the saved SignUpArgument says the flow was
                            // entered from the sign-in screen.
                            signInNavigator.showSignIn(
                                fragment.fromSavedStateBundle<SignUpArgument>()
                                    .entryAccountFragment == EntryAccountFragment.SIGN_IN,
                            )
                        }
                        is SignUpNavDirection.EmailScreen -> {
                            // Throws if the fragment is not attached to an activity.
                            val activity = fragment.requireActivity()

                            // Opens an email to the support address with an empty subject and
                            // body, then leaves the sign-up screen.
                            emailSender.send(activity, EmailContent(viewStateEvent.customerSupportEmail, "", ""))
                            accountNavigator.navigateUp()
                        }
                        is SignUpNavDirection.LegalDocumentScreen -> {
                            legalSettingsNavigator.showLegalContent(viewStateEvent.policyType)
                        }
                        is SignUpNavDirection.PostSignUpScreen -> {
                            // Hands the authorization flag to whoever is waiting for the sign-in
                            // result.
                            signInResultDeliverer.deliverSignInResult(AccountSignInResult(viewStateEvent.isAuthorized))
                        }
                    }.makeExhaustive

                    // Marks the event handled after the dispatch so it is not acted on again.
                    viewModel.onNavigated()
                }
            }
        }
    }
}
