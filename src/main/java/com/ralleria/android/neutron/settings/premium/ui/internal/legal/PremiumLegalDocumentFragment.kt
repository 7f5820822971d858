/*
 * Shows one legal policy document. The fragment argument is turned into a pair of policy type and
 * optional policy, which is handed to a LegalDocumentViewModel. That view model is built from the
 * injected GetPolicyUseCase and LegalDocumentReporter together with DefaultExceptionHandler. The
 * binding and the injected navigation controller both work with it, and the controller is attached
 * only once the view exists.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.legal

import com.ralleria.android.neutron.commons.ui.DataBindingFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.sybenia.android.neutron.legal.reporting.LegalDocumentReporter
import com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel
import com.sybenia.android.neutron.modulesapi.exceptions.DefaultExceptionHandler
import com.sybenia.android.neutron.modulesapi.legal.GetPolicyUseCase
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.commons.viewmodel.simpleViewModels
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.settings.premium.ui.R
import com.ralleria.android.neutron.settings.premium.ui.databinding.FragmentPremiumLegalDocumentBinding
import com.ralleria.android.neutron.settings.premium.ui.internal.account.PremiumLegalDocumentArgument
import com.ralleria.android.neutron.settings.premium.ui.internal.navigation.PremiumLegalDocumentNavigationController
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DataBindingFragment::class)
class PremiumLegalDocumentFragment : Hilt_PremiumLegalDocumentFragment(), FlavorUiConfigurable {

    companion object : FragmentCreator<PremiumLegalDocumentArgument>(::PremiumLegalDocumentFragment)

    @Inject
    lateinit var navigationController: PremiumLegalDocumentNavigationController

    @Inject
    lateinit var policyUseCase: GetPolicyUseCase

    @Inject
    lateinit var reporter: LegalDocumentReporter

    /**
     * The factory reads the injected lateinit fields, so it must not run before Hilt injection,
     * which completes before onCreate.
     */
    private val viewModel by simpleViewModels {
        LegalDocumentViewModel(policyUseCase, DefaultExceptionHandler, reporter)
    }

    override val statusBarColorId: Int = com.ralleria.android.neutron.commons.R.color.colorUI03

    override val pageTitle: String get() = getString(R.string.premium_settings_legal)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called on every onCreate, including recreation after a configuration change, so the view
        // model is asked to show the policy again each time the fragment is rebuilt.
        viewModel.showPolicy(getArgument().toPair())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Unlike onCreate, this runs each time the view is rebuilt, so one fragment instance can
        // call observe more than once.
        navigationController.observe(viewModel)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {

        // Only the view model is bound here; this layout gets no page title variable.
        return FragmentPremiumLegalDocumentBinding.inflate(inflater, container, false).apply {
            viewModel = this@PremiumLegalDocumentFragment.viewModel
        }
    }

    //region private
    private fun PremiumLegalDocumentArgument.toPair(): Pair<PolicyType, Policy?> {
        // A null policy, which is the argument's default, is passed through unchanged alongside
        // the type.
        return policyType to policy
    }
    //endregion
}
