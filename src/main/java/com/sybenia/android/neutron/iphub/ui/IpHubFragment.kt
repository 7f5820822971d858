/*
 * Hosts the hub screen. It inflates the hub layout with the fragment-scoped view model bound to
 * it, then turns each navigation direction that the view model emits into a call on the injected
 * player navigator, details navigator or NavController. The view model is told that the screen
 * opened on every resume. Hilt supplies the three navigators, so they can be used only after
 * injection.
 */
package com.sybenia.android.neutron.iphub.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import com.sybenia.android.neutron.iphub.navigation.IpHubNavDirection
import com.sybenia.android.neutron.iphub.ui.databinding.IphubFragmentBinding
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.ui.DataBindingFragment
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import com.ralleria.android.neutron.modulesapi.player.PlayerNavigator
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The hub screen: its header and rows bound to the view model, and the view model's directions
 * turned into playback, details or going back.
 */
@AndroidEntryPoint(DataBindingFragment::class)
abstract class IpHubFragment : Hilt_IpHubFragment() {

    /**
     * Created lazily on first access and kept across configuration changes while this fragment
     * lives. The binding and the navigation observer share this one instance.
     */
    protected val viewModel: BindableIpHubViewModel by viewModels()

    @Inject
    lateinit var detailsNavigator: DetailsNavigator

    @Inject
    @WithFragment
    lateinit var playerNavigator: PlayerNavigator

    @Inject
    lateinit var navController: NavController

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding =
        IphubFragmentBinding.inflate(inflater, container, false).also { it.viewModel = viewModel }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle, so the observer is dropped when the view is destroyed
        // and added again with the next view, never twice on one view.
        viewModel.navEvent.observe(viewLifecycleOwner) { direction ->
            when (direction) {
                is IpHubNavDirection.Player -> playerNavigator.showVideo(
                    videoUniversalItem = direction.coreModel.toUniversalItem(),
                    fromDeeplink = false,
                    forcePlaybackFromBeginning = false
                )
                is IpHubNavDirection.DetailsScreen -> detailsNavigator.showDetails(direction.coreModel.toUniversalItem())
                IpHubNavDirection.PrevScreen -> navController.popBackStack()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so onViewOpened fires again whenever the
        // screen comes back to the foreground.
        viewModel.onViewOpened()
    }
}
