/*
 * Shows the roadblock layout and wires it to RoadblockViewModel. The view model's config fills the
 * title and description, each button click goes to the view model, and
 * RoadblockNavigationController observes the view model to act on where those clicks lead. A
 * second view model reports the page view, and system back is routed to RoadblockViewModel as
 * well.
 */
package com.ralleria.android.neutron.parentalpin.ui.internal.roadblock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.parentalpin.internal.navigation.RoadblockArgument
import com.ralleria.android.neutron.parentalpin.internal.roadblock.RoadblockViewModel
import com.ralleria.android.neutron.parentalpin.ui.internal.navigation.RoadblockNavigationController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The parental PIN roadblock in front of rated content: continue, set a PIN, learn more, terms of use.
 */
@AndroidEntryPoint(Fragment::class)
internal class RoadblockFragment : Hilt_RoadblockFragment() {

    /**
     * Creates the fragment through the shared FragmentCreator, with its argument type fixed to
     * RoadblockArgument.
     */
    companion object : FragmentCreator<RoadblockArgument>({ RoadblockFragment() })

    @Inject
    lateinit var navigationController: RoadblockNavigationController

    /**
     * Both view models are scoped to this fragment, so they survive a configuration change along
     * with it.
     */
    private val viewModel: RoadblockViewModel by viewModels()
    private val pageViewViewModel: RoadblockScreenPageViewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageViewViewModel.listenForPageView(this)
        // Registered with this fragment as owner, so the callback is enabled only while the
        // fragment is started and is removed when the fragment is destroyed. While enabled, it
        // takes back presses away from the activity's default handling.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackClicked(isNative = true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.parental_pin_roadblock_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val title = view.findViewById<TextView>(R.id.parental_pin_roadblock_title)!!
        val description = view.findViewById<TextView>(R.id.parental_pin_roadblock_description)!!
        // Observed with the view's lifecycle, so the observer goes away with the view and a
        // recreated view gets the latest config again. A null description clears the text and also
        // hides the field.
        viewModel.config.observe(viewLifecycleOwner) { config ->
            title.setText(config.title)
            description.text = config.description?.get(resources)
            description.isVisible = config.description != null
        }
        view.findViewById<Button>(R.id.parental_pin_roadblock_continue)!!.setOnClickListener {
            viewModel.onContinueButtonClicked()
        }
        view.findViewById<Button>(R.id.parental_pin_roadblock_set_pin)!!.apply {
            // Read once when the view is created, so a later change in the view model does not
            // update the button.
            isVisible = viewModel.setPinVisible
            setOnClickListener { viewModel.onSetPinButtonClicked() }
        }
        view.findViewById<Button>(R.id.parental_pin_roadblock_learn_more)!!.setOnClickListener {
            viewModel.onLearnMoreButtonClicked()
        }
        view.findViewById<Button>(R.id.parental_pin_roadblock_terms_of_use)!!.setOnClickListener {
            viewModel.onTermsOfUseButtonClicked()
        }
        navigationController.observe(viewModel)
    }
}
