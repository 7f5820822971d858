package com.sybenia.android.neutron.player.commons.internal

import com.ralleria.android.neutron.modulesapi.player.ads.PlayerAdsDelegate
import com.quadafen.playplex.reporting.Tracker

/**
 * Ad state of the UVP player. The UVP player reports ads through the same delegate callbacks, so
 * the state is kept and reported as for the legacy player.
 */
class PlayerAdsDelegateUVPImpl(tracker: Tracker) : PlayerAdsDelegate by PlayerAdsDelegateLegacyImpl(tracker)
