package com.ralleria.android.neutron.account.internal.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsBinding
import com.ralleria.android.neutron.account.internal.details.shared.AccountDetailsSuccessesViewModel
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.ui.DataBindingFragment
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.modulesapi.account.AccountNavigator
import com.sybenia.shared.livedata.observeEmptyEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The account details screen; signing in or creating an account starts the account flow.
 */
@AndroidEntryPoint(DataBindingFragment::class)
class AccountDetailsFragment : Hilt_AccountDetailsFragment() {

    companion object : FragmentCreator<Unit>({ AccountDetailsFragment() })

    @Inject
    @WithFragment
    lateinit var accountNavigator: AccountNavigator

    @Inject
    lateinit var featureFlagValueProvider: FeatureFlagValueProvider

    private val viewModel: AccountDetailsViewModel by viewModels()

    private val successesViewModel: AccountDetailsSuccessesViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeEmptyEvent(viewModel.signInEvent) { accountNavigator.showSignInFlow() }
        observeEmptyEvent(viewModel.createAccountEvent) { accountNavigator.showSignUpFlow() }
        observeEmptyEvent(viewModel.backEvent) { accountNavigator.navigateUp() }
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
