/*
 * Shows the welcome roadblock with a view model built by an injected Provider and scoped to this
 * fragment, and a page view model set up once in onCreate. bindRoadblock, shared with
 * AuthRoadblockCardsFragment, fills the common views and sends each button click to the view
 * model. AuthRoadblockNavigationController then observes that view model. Both layouts must
 * contain every id that bindRoadblock looks up, since each lookup uses !! and throws on a missing
 * view.
 */
package com.ralleria.android.neutron.auth.ui.internal.roadblock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.ralleria.android.neutron.auth.ui.R
import com.ralleria.android.neutron.auth.ui.internal.AuthUiPageViewViewModel
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

/**
 * The welcome roadblock: title, the reasons to subscribe, Get Started and Sign In.
 */
@AndroidEntryPoint(Fragment::class)
class AuthRoadblockFragment : Hilt_AuthRoadblockFragment() {

    companion object : FragmentCreator<AuthRoadblockArgument>({ AuthRoadblockFragment() })

    @Inject
    lateinit var viewModelProvider: Provider<AuthRoadblockViewModel>

    @Inject
    lateinit var pageViewViewModelProvider: Provider<AuthUiPageViewViewModel>

    @Inject
    lateinit var navigationController: AuthRoadblockNavigationController

    /**
     * Internal rather than private, so code in this module can reach the same instance.
     */
    internal val viewModel: AuthRoadblockViewModel by viewModels {
        viewModelFactory { initializer { viewModelProvider.get() } }
    }

    private val pageViewViewModel: AuthUiPageViewViewModel by viewModels {
        viewModelFactory { initializer { pageViewViewModelProvider.get() } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageViewViewModel.listenForPageView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.auth_roadblock_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindRoadblock(view, viewModel)
        // Observed after binding, on the same view model that the click listeners call.
        navigationController.observe(viewModel)
    }
}

/**
 * Fills the views that both roadblock layouts share.
 */
internal fun bindRoadblock(view: View, viewModel: AuthRoadblockViewModel) {
    val resources = view.resources
    view.findViewById<TextView>(R.id.auth_roadblock_title)!!.text = viewModel.title.get(resources)
    view.findViewById<TextView>(R.id.auth_roadblock_subtitle)!!.text =
        viewModel.subtitle.joinToString("\n") { it.get(resources) }
    view.findViewById<TextView>(R.id.auth_roadblock_subheader_two)!!.apply {
        text = viewModel.subheaderTwo.get(resources)
        // An empty subheader is hidden rather than left as blank space.
        isVisible = text.isNotEmpty()
    }
    view.findViewById<Button>(R.id.auth_roadblock_get_started)!!.setOnClickListener { viewModel.onGetStarted() }
    view.findViewById<Button>(R.id.auth_roadblock_sign_in)!!.apply {
        // The sign-in button only shows when the account flow is enabled, but its listener is set
        // either way.
        isVisible = viewModel.isAccountFlowEnabled
        setOnClickListener { viewModel.onSignInClicked() }
    }
    view.findViewById<View>(R.id.auth_roadblock_close)!!.apply {
        isVisible = viewModel.closeButtonVisible
        setOnClickListener { viewModel.onClosePressed() }
    }
}
