/*
 * Builds the track selection UI from optional view stubs and returns its overlay visibility as a
 * flow. One TrackSelectionViewModel, scoped to the given owner, is initialized with the player.
 * That same model is then set as the viewModel variable of every layout inflated here, so the
 * popup, caption button and subtitle area share one state.
 */
package com.quadafen.android.player.tracks.view

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper
import com.quadafen.android.player.events.Player
import com.quadafen.android.player.tracks.CloseCaptionsOverlayState
import com.quadafen.android.player.tracks.InflateTrackSelectionScreen
import com.quadafen.android.player.tracks.implementation.BR
import com.quadafen.android.player.tracks.implementation.R
import com.quadafen.android.player.tracks.viewmodel.TrackSelectionViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class InflateTrackSelectionScreenImpl @Inject constructor(
    private val uvpApiWrapper: UVPAPIWrapper
) :
    InflateTrackSelectionScreen {

    override fun <T> invoke(
        subtitleViewStub: ViewStub?,
        closeCaptionOverlayViewStub: ViewStub?,
        closeCaptionButtonViewStub: ViewStub?,
        scopeOwner: T,
        player: Player
    ): Flow<CloseCaptionsOverlayState> where
        T : ViewModelStoreOwner,
        T : LifecycleOwner {

        // ViewModelProvider reuses the instance already held in the owner's ViewModelStore if
        // there is one, yet initialize still runs on every call.
        val model = ViewModelProvider(scopeOwner).get(TrackSelectionViewModel::class.java)
        model.initialize(player)

        // A null stub just leaves out that piece of UI, while the model is still initialized and
        // its flow returned.
        closeCaptionOverlayViewStub?.also { stub ->
            bind(
                stub,
                R.layout.track_menu_popup,
                model,
                scopeOwner
            )
        }
        closeCaptionButtonViewStub?.also { stub ->
            bind(
                stub,
                R.layout.track_caption_button,
                model,
                scopeOwner
            )
        }
        // The caption view is registered with the wrapper only when a subtitle stub is supplied
        // and inflated.
        subtitleViewStub?.takeIf {
            bind(
                it,
                R.layout.subtitle_layout,
                model,
                scopeOwner
            ) != null
        }?.also {
            // we need to configure the player to get the subtitles and render them in the correct
            // view
            uvpApiWrapper.setClosedCaptionView(R.id.subtitle_view)
        }

        // Each visibility value maps to an overlay state; for example, true becomes Shown and
        // false becomes Hidden.
        return model.trackSelectionOverlayModel.visible.map { visible ->
            if (visible) CloseCaptionsOverlayState.Shown else CloseCaptionsOverlayState.Hidden
        }
    }

    private fun bind(
        viewStub: ViewStub,
        layoutResourceId: Int,
        viewModel: ViewModel,
        lifecycleOwner: LifecycleOwner
    ): View {
        // The layout has to be set before inflate, which replaces the stub in its parent with the
        // root of that layout.
        viewStub.layoutResource = layoutResourceId
        val inflatedView = viewStub.inflate()
        DataBindingUtil.bind<ViewDataBinding>(inflatedView)?.also { binding ->
            binding.setVariable(BR.viewModel, viewModel)
            // With a lifecycle owner set, observable data used in the layout's binding expressions
            // can update the views.
            binding.lifecycleOwner = lifecycleOwner
        }
        return inflatedView
    }
}
