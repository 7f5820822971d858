/*
 * Base sign-up fragment. In onCreate it starts the subclass's navigation controller on the
 * fragment-scoped SignUpViewModel, registers page-view reporting, and forwards back presses to the
 * view model. Subclasses supply the controller and set binding when they inflate the layout.
 */
package com.ralleria.android.neutron.account.signup.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.sybenia.shared.android.ktx.addBackPressedSideEffect
import com.ralleria.android.neutron.account.signup.SignUpViewModel
import com.ralleria.android.neutron.account.signup.reporting.SignUpPageViewViewModel
import com.ralleria.android.neutron.account.signup.ui.databinding.AccountSignupUiFragmentBinding
import com.ralleria.android.neutron.commons.ui.DataBindingFragment

abstract class SignUpFragment : DataBindingFragment() {

    /**
     * Set by the subclass during inflation; reading it before then throws.
     */
    protected lateinit var binding: AccountSignupUiFragmentBinding

    open val viewModel: SignUpViewModel by viewModels()

    private val signUpPageViewViewModel: SignUpPageViewViewModel by viewModels()

    /**
     * onCreate reads this property, so it must be usable before super.onCreate finishes.
     */
    abstract val navigationController: SignUpNavigationController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        navigationController.observeNavigationState(viewModel)

        signUpPageViewViewModel.listenForPageView(this)

        // The callback is tied to this fragment as owner, and each back press is routed to
        // viewModel.onBackPressed.
        requireActivity().onBackPressedDispatcher.addBackPressedSideEffect(
            owner = this,
            onBackPressed = viewModel::onBackPressed
        )
    }
}
