/*
 * Hosts the premium change-email screen: a fragment-scoped ChangeEmailViewModel is bound into the
 * layout, handed to the injected navigation controller and given system back presses. When its
 * successVisible value turns true the keyboard is hidden, and page-view reporting starts once the
 * view exists.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.account

import com.ralleria.android.neutron.commons.ui.DataBindingFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.account.changeemail.ChangeEmailViewModel
import com.sybenia.android.neutron.account.changeemail.reporting.ChangeEmailPageViewViewModel
import com.sybenia.shared.android.ui.keyboard.KeyboardManager
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.settings.premium.ui.databinding.FragmentPremiumChangeEmailBinding
import com.ralleria.android.neutron.settings.premium.ui.internal.navigation.PremiumChangeEmailNavigationController
import com.quadafen.util.capitalizeEachWord
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DataBindingFragment::class)
class PremiumChangeEmailFragment : Hilt_PremiumChangeEmailFragment(), FlavorUiConfigurable {
    @Inject
    lateinit var keyboardManager: KeyboardManager

    @Inject
    lateinit var navigationController: PremiumChangeEmailNavigationController
    /**
     * Created lazily by viewModels() and kept across configuration changes, so navigation, back
     * handling and the binding all share one instance.
     */
    private val viewModel by viewModels<ChangeEmailViewModel>()
    private val pageViewViewModel by viewModels<ChangeEmailPageViewViewModel>()

    override val pageTitle: String
        get() = getString(com.ralleria.android.neutron.settings.premium.ui.R.string.premium_settings_edit_email_title).capitalizeEachWord()

    override val statusBarColorId: Int = com.ralleria.android.neutron.commons.R.color.colorUI03

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationController.observe(viewModel)

        // Bound to this fragment's lifecycle, so the view model replaces the activity's default
        // back handling only while this fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onNativeBackPressed()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        // attachToParent is false because the fragment adds the returned root to the container
        // itself.
        return FragmentPremiumChangeEmailBinding.inflate(inflater, container, false)
            .also {
                it.viewModel = viewModel
                it.errorViewModel = viewModel.errorViewModel
                it.pageTitle = pageTitle
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the view lifecycle owner so the observer is dropped with the view and a
        // recreated view does not add a second one.
        viewLifecycleOwner.observeNonNull(viewModel.successVisible) {
            if (it) {
                keyboardManager.hideKeyboard(view)
            }
        }
        pageViewViewModel.listenForPageView(this)
    }
}
