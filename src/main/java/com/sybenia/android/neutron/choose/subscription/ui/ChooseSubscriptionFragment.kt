/*
 * Runs the subscription-choice screen. The layout is bound to a fragment-scoped view model, and
 * onCreate passes that same view model to the purchase flow controller and the navigation
 * controller so both act on its events. onCreate also sets up page-view reporting and sends system
 * back presses to the view model.
 */
package com.sybenia.android.neutron.choose.subscription.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.ui.DataBindingFragment
import com.sybenia.android.neutron.choose.subscription.PurchaseFlowController
import com.sybenia.android.neutron.choose.subscription.reporter.ChooseSubscriptionPageViewViewModel
import com.sybenia.android.neutron.choose.subscription.ui.databinding.ChooseSubscriptionFragmentBinding
import com.sybenia.android.neutron.choose.subscription.ui.navigation.MobileChooseSubscriptionNavigationController
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.modulesapi.reporting.PageView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DataBindingFragment::class)
class ChooseSubscriptionFragment : Hilt_ChooseSubscriptionFragment() {

    @Inject
    lateinit var navController: MobileChooseSubscriptionNavigationController

    @Inject
    lateinit var purchaseFlowController: PurchaseFlowController

    /**
     * Scoped to this fragment, so the layout binding, both controllers and the back callback share
     * one instance for as long as the fragment lives.
     */
    private val viewModel: BindableMobileChooseSubscriptionViewModel by viewModels()

    private val pageViewViewModel: ChooseSubscriptionPageViewViewModel by viewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {

        return ChooseSubscriptionFragmentBinding
            .inflate(
                inflater,
                container,
                false
            ).also {
                // The layout's binding expressions read from this view model.
                it.viewModel = viewModel
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        purchaseFlowController.observe(viewModel)
        navController.observe(viewModel)
        (pageViewViewModel as PageView).listenForPageView(this)
        // With the fragment as owner, the callback handles back only while the fragment is
        // started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackClicked()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the purchase flow controller's work that began with the observe call in onCreate.
        purchaseFlowController.onDestroy()
    }

    companion object : FragmentCreator<Unit>(::ChooseSubscriptionFragment)
}
