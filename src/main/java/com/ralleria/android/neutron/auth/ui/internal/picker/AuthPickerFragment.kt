/*
 * Hosts the auth picker: it creates its view models, binds all of them into one data-binding
 * layout, and connects the in-app purchase view model to the list and text view models. The
 * picker's own view models come from injected Providers through viewModelFactory. The purchase and
 * MVPD ones come from the default viewModels(), and AuthFlowViewModel comes from the activity.
 * onCreate does the once-per-fragment setup, onViewCreated the per-view wiring, and onDestroyView
 * releases the StartPurchaseFlowController made for that view. Purchase and MVPD results go to
 * AuthorizationNavigationController, which is told whether to return a result.
 */
package com.ralleria.android.neutron.auth.ui.internal.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.sybenia.android.neutron.auth.mvpd.shared.login.MvpdLoginFlowController
import com.sybenia.android.neutron.auth.mvpd.shared.login.MvpdLoginViewModel
import com.sybenia.android.neutron.auth.mvpd.shared.providers.TopMvpdViewModel
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.auth.commons.navigation.AuthorizationNavigationController
import com.ralleria.android.neutron.auth.inapppurchase.shared.InAppPurchaseViewModel
import com.ralleria.android.neutron.auth.inapppurchase.shared.StartPurchaseFlowController
import com.ralleria.android.neutron.auth.ui.databinding.FragmentAuthPickerBinding
import com.ralleria.android.neutron.auth.ui.internal.AuthFlowViewModel
import com.ralleria.android.neutron.auth.ui.internal.picker.purchase.legaltext.InAppPurchaseLegalTextViewModel
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalSettingsNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

/**
 * The auth picker: the subscription plans of the store, the top TV providers and the legal text.
 * A purchase or a provider login ends in the auth navigation of this fragment.
 */
@AndroidEntryPoint(Fragment::class)
class AuthPickerFragment : Hilt_AuthPickerFragment() {

    /**
     * Builds the fragment for an AuthPickerArgument, which the argument property reads back.
     */
    companion object : FragmentCreator<AuthPickerArgument>({ AuthPickerFragment() })

    /**
     * A Provider rather than an instance, so a view model is only built when the fragment's store
     * has none.
     */
    @Inject
    lateinit var authPickerViewModelProvider: Provider<AuthPickerViewModel>

    @Inject
    lateinit var authPickerTextsViewModelProvider: Provider<AuthPickerTextsViewModel>

    @Inject
    lateinit var legalTextViewModelProvider: Provider<InAppPurchaseLegalTextViewModel>

    @Inject
    lateinit var pageViewViewModelProvider: Provider<AuthPickerPageViewViewModel>

    @Inject
    lateinit var authNavController: AuthorizationNavigationController

    @Inject
    @WithActivity
    lateinit var mvpdLoginFlowController: MvpdLoginFlowController

    @Inject
    @WithFragment
    lateinit var androidUiComponent: AndroidUiComponent

    @Inject
    @WithActivity
    lateinit var legalSettingsNavigator: LegalSettingsNavigator

    @Inject
    lateinit var featureFlagValueProvider: FeatureFlagValueProvider

    /**
     * Lazy, so the argument is read on first use in onViewCreated, when the fragment already has
     * its arguments.
     */
    private val argument: AuthPickerArgument by lazy { getArgument() }

    /**
     * The initializer runs only if this fragment's ViewModelStore holds no AuthPickerViewModel, so
     * the same instance survives configuration changes.
     */
    private val authPickerViewModel: AuthPickerViewModel by viewModels {
        viewModelFactory { initializer { authPickerViewModelProvider.get() } }
    }
    private val authPickerTextsViewModel: AuthPickerTextsViewModel by viewModels {
        viewModelFactory { initializer { authPickerTextsViewModelProvider.get() } }
    }
    private val legalTextViewModel: InAppPurchaseLegalTextViewModel by viewModels {
        viewModelFactory { initializer { legalTextViewModelProvider.get() } }
    }
    private val pageViewViewModel: AuthPickerPageViewViewModel by viewModels {
        viewModelFactory { initializer { pageViewViewModelProvider.get() } }
    }
    private val inAppPurchaseViewModel: InAppPurchaseViewModel by viewModels()
    private val topMvpdViewModel: TopMvpdViewModel by viewModels()
    private val mvpdLoginViewModel: MvpdLoginViewModel by viewModels()

    /**
     * The auth activity creates this view model before it shows any screen.
     */
    private val authFlowViewModel: AuthFlowViewModel by lazy {
        // Looked up in the activity's store, so this is the same instance the activity and its
        // other screens use.
        ViewModelProvider(requireActivity())[AuthFlowViewModel::class.java]
    }

    /**
     * Recreated in every onViewCreated because it is tied to viewLifecycleOwner; onDestroyView
     * releases it.
     */
    private lateinit var startPurchaseFlowController: StartPurchaseFlowController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageViewViewModel.listenForPageView(this)
        // The launcher comes from the MVPD view model and is passed to the flow controller
        // together with that view model.
        val webLoginLauncher = mvpdLoginViewModel.registerForMvpdWebLoginResult(this)
        mvpdLoginFlowController.observeMvpdLoginViewModel(mvpdLoginViewModel, webLoginLauncher)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAuthPickerBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, the LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.authPickerViewModel = authPickerViewModel
        binding.authPickerTextsViewModel = authPickerTextsViewModel
        binding.authFlowViewModel = authFlowViewModel
        binding.inAppPurchaseViewModel = inAppPurchaseViewModel
        binding.topMvpdViewModel = topMvpdViewModel
        binding.mvpdLoginViewModel = mvpdLoginViewModel
        binding.viewModel = legalTextViewModel
        // Read once per view; a flag change shows only when the view is next created.
        binding.enhancedNavigationEnabled = featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation. attach removes the old sources first, so repeating it with
        // the same LiveData is allowed.
        authPickerViewModel.attach(
            inAppPurchaseViewModel.subscriptions,
            inAppPurchaseViewModel.loading,
            inAppPurchaseViewModel::onLaunchPurchaseFlow
        )
        inAppPurchaseViewModel.subscriptions.observe(viewLifecycleOwner) {
            authPickerTextsViewModel.onProductsReceived(it)
        }
        // True only for RETURN_RESULT; the same flag goes to both navigation observers below.
        val returnResult = argument.postAuthorisationStep == PostAuthorisationStep.RETURN_RESULT
        authNavController.observe(inAppPurchaseViewModel, returnResult)
        authNavController.observe(mvpdLoginViewModel, returnResult)
        startPurchaseFlowController = StartPurchaseFlowController(viewLifecycleOwner, androidUiComponent)
        startPurchaseFlowController.observe(inAppPurchaseViewModel)
        // A null value opens nothing.
        legalTextViewModel.navDirection.observe(viewLifecycleOwner) { policyType ->
            policyType?.let { legalSettingsNavigator.showLegalContent(it) }
        }
        authPickerTextsViewModel.navDirection.observe(viewLifecycleOwner) { policyType ->
            policyType?.let { legalSettingsNavigator.showLegalContent(it) }
        }
    }

    override fun onDestroyView() {
        // Releases the controller made in onViewCreated; the next view creates a new one.
        startPurchaseFlowController.onDestroy()
        super.onDestroyView()
    }
}
