package com.quadafen.android.player.plugin

import android.app.Activity
import com.quadafen.android.player.context.VMNPlayerContext

/**
 * An app-level plugin that binds its player plugin to a player context for an activity.
 */
interface PlayerPlugin {
    /** True once [bind] has bound the plugin. */
    val isBound: Boolean

    fun bind(activity: Activity, playerContext: VMNPlayerContext)
}
