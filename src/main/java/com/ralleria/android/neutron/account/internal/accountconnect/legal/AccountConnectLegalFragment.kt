/*
 * Builds the legal screen's view from its data-binding layout, gives the layout its view model,
 * and connects that view model's events to navigation. The view model is scoped to this fragment.
 * The injected navigation controller subscribes to it while the binding is being inflated.
 */
package com.ralleria.android.neutron.account.internal.accountconnect.legal

import com.ralleria.android.neutron.commons.ui.DataBindingFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.account.databinding.AccountConnectLegalFragmentBinding
import com.ralleria.android.neutron.account.internal.accountconnect.AccountConnectActivityArgument
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DataBindingFragment::class)
internal class AccountConnectLegalFragment : Hilt_AccountConnectLegalFragment() {
    @Inject
    lateinit var navigationController: AccountConnectLegalNavigationController

    private val viewModel: AccountConnectLegalViewModel by viewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ViewDataBinding {
        return AccountConnectLegalFragmentBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@AccountConnectLegalFragment.viewModel

            // This runs inside inflateBinding, so it repeats on every view inflation, and by then
            // Hilt has already injected navigationController.
            navigationController.observe(this@AccountConnectLegalFragment.viewModel)
        }
    }

    /**
     * Lets callers create this fragment through a FragmentCreator typed with
     * AccountConnectActivityArgument.
     */
    companion object : FragmentCreator<AccountConnectActivityArgument>({ AccountConnectLegalFragment() })
}
