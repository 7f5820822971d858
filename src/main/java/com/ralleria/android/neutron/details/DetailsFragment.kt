/*
 * Shows the details screen by inflating fragment_details, then filling its title, description and
 * metadata texts and its page list from the view models. The three view models are scoped to this
 * fragment through viewModels(). onCreate starts lifecycle and page-view listening and registers
 * back handling. onViewCreated binds the views and only then sets up navigation, and onStart
 * reports the screen as visible. A back press notifies DetailsViewModel first and then asks the UI
 * events dispatcher for a Back navigation.
 */
package com.ralleria.android.neutron.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.android.neutron.details.navigation.DetailsNavigationController
import com.ralleria.android.neutron.details.navigation.DetailsNavigationRequest
import com.ralleria.android.neutron.details.navigation.DetailsUIEventsDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The details of a series, a movie or an event: its title and description, the quick access
 * button, and the pages of its collection (episodes, extras, related).
 */
@AndroidEntryPoint(Fragment::class)
class DetailsFragment : Hilt_DetailsFragment() {

    @Inject
    lateinit var navigationController: DetailsNavigationController

    @Inject
    lateinit var detailsUIEventsDispatcher: DetailsUIEventsDispatcher

    private val viewModel: DetailsViewModel by viewModels()
    private val pagesViewModel: PagesViewModel by viewModels()
    private val pageViewViewModel: DetailsPageViewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.listenForLifecycleChanges(this)
        pageViewViewModel.listenForPageView(this)
        // Passing the fragment as owner ties the callback to its lifecycle: it intercepts back
        // only while the fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
            detailsUIEventsDispatcher.navigateTo(DetailsNavigationRequest.Back)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each !! fails at once if the layout lacks one of these ids.
        view.findViewById<TextView>(R.id.seriesTitle)!!.text = viewModel.seriesTitle
        view.findViewById<TextView>(R.id.seriesDescription)!!.text = viewModel.seriesDescription
        // The metadata is resolved against this fragment's resources on every view creation, so it
        // follows the current configuration.
        view.findViewById<TextView>(R.id.metadata)!!.text = viewModel.metadata.get(resources)
        val pages = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Visibility is read once here and is not observed afterwards.
        pages.isVisible = pagesViewModel.pagesVisible
        pagesViewModel.binder.bind(pages, pagesViewModel.pages)
        // This runs after the views are bound, and again on every view creation.
        navigationController.setup()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including a return from the background, not only the first
        // time.
        pagesViewModel.onScreenVisible()
    }
}
