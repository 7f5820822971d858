package com.quadafen.android.player.pauseads

/**
 * What the viewer does with a pause ad. No pause-ad view is inflated (see
 * InflatePauseAdViewUseCaseImpl), so there is nothing to act on yet.
 */
interface UserInteractionsOnPauseAds
