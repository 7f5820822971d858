package com.quadafen.android.player.plugin.captions

import com.quadafen.android.player.plugin.VMNPlayerPluginBase

/**
 * The captions plugin of a player context; each player's binding is its CaptionsController.
 */
abstract class CaptionsPlugin : VMNPlayerPluginBase<CaptionsController>()
