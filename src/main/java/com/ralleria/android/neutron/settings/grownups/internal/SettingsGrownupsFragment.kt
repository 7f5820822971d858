/*
 * Builds the grown-ups settings screen from view models scoped to the fragment, a binding and
 * buttons added in code. onCreate hands the view models to the navigation controller, which reacts
 * to their events until onDestroy calls destroy, and opens the account activity when the account
 * details event fires. inflateBinding gives the view models to the layout binding, then fills the
 * sections container in a fixed order: sign-in, change provider, account details, the sound
 * switch, customer support and legal. The buttons added in code follow LiveData visibility through
 * the view lifecycle.
 */
package com.ralleria.android.neutron.settings.grownups.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOfflineOperations
import com.ralleria.android.neutron.auth.ui.internal.message.SuccessfulAuthMessageViewModelImpl
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.dagger.savedstate.SAVED_STATE_ARGUMENT_KEY_NAME
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.ui.DataBindingFragment
import com.ralleria.android.neutron.commons.ui.ToastDisplaySignal
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.account.internal.AccountActivity
import com.ralleria.android.neutron.account.internal.AccountActivityArgument
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.account.EntryAccountFragment
import com.ralleria.android.neutron.modulesapi.account.profiles.SwitchProfileViewModel
import com.ralleria.android.neutron.modulesapi.common.BadgeViewModel
import com.ralleria.android.neutron.settings.grownups.R
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel
import com.ralleria.android.neutron.settings.grownups.databinding.FragmentSettingsGrownupsBinding
import com.ralleria.android.neutron.settings.grownups.databinding.LegalSectionBinding
import com.ralleria.android.neutron.settings.grownups.databinding.ServiceSupportSectionBinding
import com.ralleria.android.neutron.settings.grownups.internal.account.AccountDetailsSectionViewModel
import com.ralleria.android.neutron.settings.grownups.internal.sound.SoundSectionViewModel
import com.sybenia.android.neutron.legal.viewmodels.PolicyInfoViewModelImpl
import com.sybenia.shared.livedata.SingleLiveEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The grown-ups settings: the TV provider, the account, sounds, customer support and the legal
 * documents, with the app version at the bottom.
 */
@AndroidEntryPoint(DataBindingFragment::class)
internal class SettingsGrownupsFragment : Hilt_SettingsGrownupsFragment() {

    /**
     * The companion creates fresh instances from a SettingsFragmentArgument; setArguments makes
     * sure one is present even when none is passed.
     */
    companion object : FragmentCreator<SettingsFragmentArgument>({ SettingsGrownupsFragment() })

    @Inject
    lateinit var navigationController: SettingsGrownupsNavigationController

    @Inject
    lateinit var featureFlagValueProvider: FeatureFlagValueProvider

    @Inject
    lateinit var inAppPurchaseOfflineOperations: InAppPurchaseOfflineOperations

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    lateinit var switchProfileViewModelProvider: ExternalViewModelProvider<SwitchProfileViewModel>

    /**
     * Each viewModels() delegate is scoped to this fragment, so these instances survive
     * configuration changes and are shared with the navigation controller and the binding.
     */
    private val viewModel: SettingsGrownupsViewModel by viewModels()
    private val providerSectionViewModel: ProviderSectionViewModel by viewModels()
    private val soundSectionViewModel: SoundSectionViewModel by viewModels()
    private val accountDetailsSectionViewModel: AccountDetailsSectionViewModel by viewModels()
    private val policyInfoViewModel: PolicyInfoViewModelImpl by viewModels()
    private val pageViewViewModel: SettingsGrownupsPageViewViewModel by viewModels()
    /**
     * Created with the fragment instance, not through viewModels(), so it is recreated whenever
     * the fragment is.
     */
    private val toastViewModel = SuccessfulAuthMessageViewModelImpl()
    /**
     * The event shared by the navigation controller, which receives it in onCreate, and the layout
     * binding, which receives it as toastDisplaySignal.
     */
    private val showSuccessfulSignInToastEvent = SingleLiveEvent<ToastDisplaySignal>()

    /**
     * The main graph opens this screen (bottom navigation, home toolbar, settings deep link) without
     * an argument: it then shows the settings menu page.
     */
    override fun setArguments(args: Bundle?) {
        // A null Bundle is replaced with an empty one, so the default argument always has
        // somewhere to go.
        super.setArguments((args ?: Bundle()).apply {
            // An argument the caller already supplied under the saved-state key is kept; for
            // example, launching with no arguments stores the SettingsFragmentArgument() default.
            if (!containsKey(SAVED_STATE_ARGUMENT_KEY_NAME)) putAll(SettingsFragmentArgument().toSavedStateBundle())
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Receives the fragment itself as its parameter.
        pageViewViewModel.listenForPageView(this)
        // Subscriptions made here last until onDestroy calls destroy; the switch-profile view
        // model is obtained from its provider each time onCreate runs.
        navigationController.observe(
            providerSectionViewModel,
            viewModel,
            showSuccessfulSignInToastEvent,
            switchProfileViewModelProvider.provide(),
            inAppPurchaseOfflineOperations,
            policyInfoViewModel,
            pageViewViewModel
        )
        // Observed with the fragment as owner rather than the view's owner, so the event is
        // handled even while no view exists; each event starts AccountActivity at the account
        // details entry.
        accountDetailsSectionViewModel.openAccountDetailsWithProviderTitleEvent.observe(this) {
            startActivity(
                AccountActivity.createIntent(requireContext(), AccountActivityArgument(EntryAccountFragment.ACCOUNT_DETAILS))
            )
        }
    }

    /**
     * Inflates the binding without attaching it (the caller adds the root), sets its variables,
     * then fills the sections container.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding = FragmentSettingsGrownupsBinding.inflate(inflater, container, false).also { binding ->
        binding.viewModel = viewModel
        binding.providerSectionViewModel = providerSectionViewModel
        binding.soundSectionViewModel = soundSectionViewModel
        binding.accountDetailsSectionViewModel = accountDetailsSectionViewModel
        binding.policyTitlesViewModel = policyInfoViewModel
        binding.toastViewModel = toastViewModel
        binding.toastDisplaySignal = showSuccessfulSignInToastEvent
        binding.viewLifecycleOwner = viewLifecycleOwner
        // Read once per inflation: changing the flag later has no effect on the toolbar until the
        // view is created again.
        binding.enhancedNavigationEnabled = featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)
        // Runs after the variables are set, so the sections see the same view models as the main
        // layout.
        addSections(inflater, binding.sectionsContainer)
    }

    private fun addSections(inflater: LayoutInflater, container: LinearLayout) {
        // Sign-in and change-provider buttons share a container and follow separate LiveData, so
        // each can show or hide on its own.
        container.addButton(R.string.settings_get_started, providerSectionViewModel.isSignInSectionVisible()) {
            providerSectionViewModel.onSignInPressed()
        }
        container.addButton(R.string.settings_change_provider, providerSectionViewModel.isProviderSectionVisible()) {
            providerSectionViewModel.onDropAccessPressed()
        }
        container.addButton(R.string.settings_account_details, accountDetailsSectionViewModel.accountDetailsSectionVisible) {
            accountDetailsSectionViewModel.onAccountDetailsClicked()
        }
        // The sound switch is added only if the section is visible when the view is created; later
        // changes to soundSectionVisible do not add or remove it.
        if (soundSectionViewModel.soundSectionVisible) {
            container.addView(SwitchCompat(requireContext()).apply {
                setText(R.string.settings_interactive_sounds)
                // The checked state is set before the listener is added, so the initial value does
                // not call onSoundEffectsToggled.
                isChecked = soundSectionViewModel.soundEffectsEnabled.value
                setOnCheckedChangeListener { _, checked -> soundSectionViewModel.onSoundEffectsToggled(checked) }
            })
        }
        // Customer support and the legal documents: the module's own section layouts, bound to the
        // settings view model (which rows show, what they open) and the policies' titles.
        viewModel.badgeViewModel = BadgeViewModel.EMPTY
        // Attached to container straight away, so the section follows the account details button
        // and any sound switch.
        ServiceSupportSectionBinding.inflate(inflater, container, true).also {
            it.viewModel = viewModel
            // A lifecycle owner is needed for LiveData used in the section's layout expressions to
            // update its views.
            it.lifecycleOwner = viewLifecycleOwner
        }
        // Added after customer support, so the legal section is the last child of the container.
        LegalSectionBinding.inflate(inflater, container, true).also {
            it.viewModel = viewModel
            it.policyTitlesViewModel = policyInfoViewModel
            it.lifecycleOwner = viewLifecycleOwner
        }
    }

    /**
     * This button is visible from the start, with no LiveData to hide it.
     */
    private fun LinearLayout.addButton(textId: Int, onClick: () -> Unit) {
        addView(Button(context).apply {
            setText(textId)
            setOnClickListener { onClick() }
        })
    }

    /**
     * T is left open, but only a value equal to true shows the button; false, null and any
     * non-Boolean value hide it.
     */
    private fun <T> LinearLayout.addButton(textId: Int, visible: LiveData<T>, onClick: () -> Unit) {
        addView(Button(context).apply {
            setText(textId)
            setOnClickListener { onClick() }
            // Hidden until the LiveData first delivers a value, so a LiveData that has no value
            // yet keeps the button GONE.
            visibility = View.GONE
            // Observing with the view's lifecycle owner removes the observer when the view is
            // destroyed, so a recreated view never leaves observers attached to old buttons.
            visible.observe(viewLifecycleOwner) { visibility = if (it == true) View.VISIBLE else View.GONE }
        })
    }

    override fun onDestroy() {
        // Called before super, to end the subscriptions that observe set up in onCreate.
        navigationController.destroy()
        super.onDestroy()
    }
}
