/*
 * Hosts the premium change-password screen: a fragment-scoped ChangePasswordViewModel is bound
 * into the layout along with its error view model and the page title, handed to the injected
 * navigation controller, and given system back presses. Page-view reporting starts in onCreate,
 * before the view exists.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.account

import com.ralleria.android.neutron.commons.ui.DataBindingFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.account.changepassword.ChangePasswordViewModel
import com.sybenia.android.neutron.account.changepassword.reporting.ChangePasswordPageViewViewModel
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.settings.premium.ui.databinding.FragmentPremiumChangePasswordBinding
import com.ralleria.android.neutron.settings.premium.ui.internal.navigation.PremiumChangePasswordNavigationController
import com.quadafen.util.capitalizeEachWord
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DataBindingFragment::class)
class PremiumChangePasswordFragment : Hilt_PremiumChangePasswordFragment(), FlavorUiConfigurable {
    @Inject
    lateinit var navigationController: PremiumChangePasswordNavigationController
    private val viewModel by viewModels<ChangePasswordViewModel>()
    private val pageViewViewModel by viewModels<ChangePasswordPageViewViewModel>()

    /**
     * Recomputed through getString on each read, so it is only valid while the fragment is
     * attached.
     */
    override val pageTitle: String
        get() = getString(com.ralleria.android.neutron.settings.premium.ui.R.string.premium_settings_edit_password).capitalizeEachWord()

    override val statusBarColorId: Int = com.ralleria.android.neutron.commons.R.color.colorUI03

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationController.observe(viewModel)
        // Called in onCreate with the fragment itself, so it runs once per fragment instance
        // rather than once per created view.
        pageViewViewModel.listenForPageView(this)

        // The callback is tied to this fragment's lifecycle, so it overrides the activity's back
        // handling only while this fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onNativeBackPressed()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        return FragmentPremiumChangePasswordBinding.inflate(inflater, container, false)
            .also {
                it.viewModel = viewModel
                it.errorViewModel = viewModel.errorViewModel
                it.pageTitle = pageTitle
            }
    }
}
