/*
 * Hosts the games hub screen. It inflates the data-bound layout with the list view model, starts
 * page-view tracking on create, and hands the view model's navigation events to an injected
 * navigation controller. Activity results arriving through ComponentForResult go to the same
 * controller, so launches and their results pass through one object.
 */
package com.ralleria.android.neutron.games.hub.ui.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.ralleria.android.auth.commonutil.androidui.ComponentForResult
import com.ralleria.android.neutron.games.hub.internal.GamesHubPageViewViewModel
import com.ralleria.android.neutron.games.hub.internal.navigator.GamesHubNavigationController
import com.ralleria.android.neutron.games.hub.ui.databinding.GamesHubFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.ralleria.android.neutron.commons.ui.DataBindingFragment

@AndroidEntryPoint(DataBindingFragment::class)
class GamesHubFragment : Hilt_GamesHubFragment(), ComponentForResult {

    /**
     * The lambda reads navigationController only when a result arrives, not at construction, when
     * the lateinit field is still unset.
     */
    override val resultCallback = ActivityResultCallback<ActivityResult> {
        navigationController.onActivityResult(it)
    }
    @Inject
    internal lateinit var navigationController: GamesHubNavigationController

    /**
     * Both view models are scoped to this fragment by viewModels, so they outlive view recreation
     * but not the fragment itself.
     */
    private val gamesHubViewModel by viewModels<BindableGamesHubViewModel>()
    private val pageViewViewModel by viewModels<GamesHubPageViewViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed in onCreate rather than onViewCreated, so listening starts once per fragment
        // instance instead of on each view recreation.
        pageViewViewModel.listenForPageView(this)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // attachToParent is false because the fragment adds the returned root to the container
        // itself.
        return GamesHubFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = gamesHubViewModel
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, handing the inherited navigationEvent stream to the
        // controller to observe.
        navigationController.observeNavigationEvents(gamesHubViewModel.navigationEvent)
    }
}
