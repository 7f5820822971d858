/*
 * Binds the control views inside the given player container through the ViewBinder delegate and
 * releases them in destroy.
 */
package com.ralleria.android.neutron.player.ui

import android.view.View
import com.sybenia.shared.android.viewbinding.ViewBinder
import com.sybenia.shared.android.viewbinding.bindView
import com.quadafen.android.player.controls.R

class VideoPlayerViewHolder(override val container: View) : VideoPlayerView, ViewBinder by ViewBinder.delegate() {

    override val closedCaptionsControls: View by bindView<View>(R.id.controls_closed_captions_selector)

    /**
     * The binding must run before closedCaptionsControls can be resolved against the container.
     */
    init {
        bind(container)
    }

    fun destroy() {
        unbind()
    }
}
