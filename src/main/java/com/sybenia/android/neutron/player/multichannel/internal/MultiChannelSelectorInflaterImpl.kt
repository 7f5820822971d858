/*
 * Fills the selector's stub with its layout and lays the channel tray out as one horizontal row.
 * It then drives the inflated views from LiveData: the selector's visibility, its channel rows,
 * and whether the tray is open. Toggle clicks go back to the view model, which updates the tray
 * state; that state in turn relabels the toggle and shows or hides the tray. Every observer is
 * registered against the lifecycle owner held by the base class, so each one stops when that owner
 * is destroyed.
 */
package com.sybenia.android.neutron.player.multichannel.internal

import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.player.multichannel.commons.R
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.ui.LazyInflater
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorInflater
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel
import javax.inject.Inject

/**
 * Inflates the channel selector (multi_channel_selector, a plain layout) into its stub the first
 * time it turns visible, and ties its show/hide button and its channels to the selector's view
 * model.
 */
class MultiChannelSelectorInflaterImpl @Inject constructor(
    @WithActivity lifecycleOwner: LifecycleOwner
) : LazyInflater<MultiChannelSelectorViewModel>(lifecycleOwner), MultiChannelSelectorInflater {

    /**
     * Kept across list updates, so each new channel list goes to the same binder for the tray.
     */
    private val binder = BindingRecyclerViewBinder<MultiChannelItemViewModel>()

    override fun inflate(stub: ViewStub, viewModel: MultiChannelSelectorViewModel): View? {
        stub.layoutResource = R.layout.multi_channel_selector
        return stub.inflate()?.apply {
            val tray = findViewById<RecyclerView>(R.id.multichannel_tray)
            val toggle = findViewById<TextView>(R.id.live_video_controls_show_channels)
            tray.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Set up for any MultiChannelSelectorViewModel; when the view model is not the
            // concrete implementation, the cast below returns early and this is the only binding.
            viewModel.visible.observe(lifecycleOwner) { visibility = if (it == true) View.VISIBLE else View.GONE }
            val selector = viewModel as? MultiChannelSelectorViewModelImpl ?: return@apply
            selector.items.observe(lifecycleOwner) { binder.bind(tray, it) }
            // A null value, which means no selector, is handled like closed: the tray is gone and
            // the label offers to show.
            selector.isTrayExpanded.observe(lifecycleOwner) { expanded ->
                tray.visibility = if (expanded == true) View.VISIBLE else View.GONE
                toggle.setText(if (expanded == true) R.string.multichannel_hide_button else R.string.multichannel_show_button)
            }
            // The current tray value is read at click time; null counts as closed here, so a click
            // opens the tray.
            toggle.setOnClickListener {
                if (selector.isTrayExpanded.value == true) selector.onHideChannelsClicked() else selector.onShowChannelsClicked()
            }
        }
    }
}
