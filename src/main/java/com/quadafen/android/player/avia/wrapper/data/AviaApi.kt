package com.quadafen.android.player.avia.wrapper.data

import com.galsavio.android.uvp.player.uvp_api.UVPAPI

/**
 * The engine API shared by every player, track and tracker class.
 */
class AviaApi(val value: UVPAPI)
