/*
 * Mobile sign-up screen built on SignUpFragment: Hilt supplies the navigation controller, and
 * inflateBinding creates the data-binding layout with the shared view model attached. The
 * companion object is a FragmentCreator for SignUpArgument that builds a new instance each time.
 */
package com.ralleria.android.neutron.account.signup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.ralleria.android.neutron.account.signup.ui.databinding.AccountSignupUiFragmentBinding
import com.ralleria.android.neutron.commons.signup.SignUpArgument
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(SignUpFragment::class)
internal class MobileSignUpFragment : Hilt_MobileSignUpFragment() {

    /**
     * The base onCreate reads this field, so it must already be injected by then.
     */
    @Inject
    override lateinit var navigationController: MobileSignUpNavigationController

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        val accountSignupUiFragmentBinding = AccountSignupUiFragmentBinding
            .inflate(inflater, container, false)
        // The layout's binding expressions read the view model from this variable.
        accountSignupUiFragmentBinding.viewModel = viewModel
        // Stores the binding in the base class field for later use.
        binding = accountSignupUiFragmentBinding
        return accountSignupUiFragmentBinding
    }

    companion object : FragmentCreator<SignUpArgument>({ MobileSignUpFragment() })
}
