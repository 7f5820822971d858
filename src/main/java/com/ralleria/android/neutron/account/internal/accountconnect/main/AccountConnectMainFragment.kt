/*
 * Builds the main account-connect screen from its data-binding layout, binds its view model, and
 * connects that view model's events to navigation. A second view model, also scoped to this
 * fragment, handles page-view reporting. It starts listening in onCreate, before any view exists.
 */
package com.ralleria.android.neutron.account.internal.accountconnect.main

import com.ralleria.android.neutron.commons.ui.DataBindingFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.account.databinding.AccountConnectMainFragmentBinding
import com.ralleria.android.neutron.account.internal.accountconnect.AccountConnectActivityArgument
import com.ralleria.android.neutron.account.internal.accountconnect.main.reporting.AccountConnectPageViewViewModel
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DataBindingFragment::class)
internal class AccountConnectMainFragment : Hilt_AccountConnectMainFragment() {
    @Inject
    lateinit var navigationController: AccountConnectMainNavigationController

    private val viewModel: AccountConnectMainViewModel by viewModels()

    private val pageViewViewModel: AccountConnectPageViewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is called in onCreate, not in inflateBinding, so it runs once per fragment creation
        // and not again for each view inflation.
        pageViewViewModel.listenForPageView(this)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ViewDataBinding {
        return AccountConnectMainFragmentBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@AccountConnectMainFragment.viewModel

            // Hilt injects the controller before the view is inflated, so it is ready here.
            navigationController.observe(this@AccountConnectMainFragment.viewModel)
        }
    }

    /**
     * Uses the same creator pattern as the legal screen and takes the same argument type.
     */
    companion object : FragmentCreator<AccountConnectActivityArgument>({ AccountConnectMainFragment() })
}
