/*
 * Shows the roadblock layout with promotional cards. The shared bindRoadblock fills title, buttons
 * and close; then the cards of the roadblock screen data are written as plain text into one
 * TextView. Each card shown is reported. The navigation controller observes the same
 * fragment-scoped AuthRoadblockViewModel that the buttons call, built by an injected Provider.
 */
package com.ralleria.android.neutron.auth.ui.internal.roadblock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.ralleria.android.neutron.auth.ui.R
import com.ralleria.android.neutron.auth.ui.internal.AuthUiPageViewViewModel
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.modulesapi.auth.RoadblockScreenDataProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

/**
 * The roadblock with the promotional cards of the roadblock screen data above its buttons.
 */
@AndroidEntryPoint(Fragment::class)
class AuthRoadblockCardsFragment : Hilt_AuthRoadblockCardsFragment() {

    companion object : FragmentCreator<AuthRoadblockArgument>({ AuthRoadblockCardsFragment() })

    @Inject
    lateinit var viewModelProvider: Provider<AuthRoadblockViewModel>

    @Inject
    lateinit var pageViewViewModelProvider: Provider<AuthUiPageViewViewModel>

    @Inject
    lateinit var navigationController: AuthRoadblockNavigationController

    @Inject
    lateinit var roadblockScreenDataProvider: RoadblockScreenDataProvider

    @Inject
    lateinit var reporter: AuthRoadblockReporter

    private val viewModel: AuthRoadblockViewModel by viewModels {
        viewModelFactory { initializer { viewModelProvider.get() } }
    }

    private val pageViewViewModel: AuthUiPageViewViewModel by viewModels {
        viewModelFactory { initializer { pageViewViewModelProvider.get() } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // In onCreate, so it is set up once per fragment instance, not once per view.
        pageViewViewModel.listenForPageView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.auth_roadblock_cards_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindRoadblock(view, viewModel)
        // The screen data is read fresh on every view creation.
        val cards = roadblockScreenDataProvider.get().cards
        view.findViewById<TextView>(R.id.auth_roadblock_cards)!!.text =
            cards.joinToString("\n\n") { card -> "${card.title}\n${card.subtitle}" }
        // Runs on every view creation, so a recreated view reports the same cards again.
        cards.forEach { reporter.onPropCardDisplayed(it.title) }
        navigationController.observe(viewModel)
    }
}
