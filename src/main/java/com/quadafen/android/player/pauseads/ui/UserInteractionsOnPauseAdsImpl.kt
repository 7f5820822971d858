/*
 * Empty injectable implementation of the pause-ad interactions interface, so injection can supply
 * one.
 */
package com.quadafen.android.player.pauseads.ui

import com.quadafen.android.player.pauseads.UserInteractionsOnPauseAds
import javax.inject.Inject

class UserInteractionsOnPauseAdsImpl @Inject constructor() : UserInteractionsOnPauseAds
