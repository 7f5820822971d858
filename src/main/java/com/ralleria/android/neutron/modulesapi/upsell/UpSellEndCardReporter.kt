/*
 * Reports the upsell end card's display, dismissal, call-to-action clicks and close button; the
 * clicked URL may be null.
 */
package com.ralleria.android.neutron.modulesapi.upsell

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

interface UpSellEndCardReporter {
    fun onUpsellEndCardDisplayed(videoItem: VideoItem)
    fun onUpsellEndCardDismissed(videoItem: VideoItem, hasPressedVideoThumbnail: Boolean)
    fun onCTAClicked(url: String?, videoItem: VideoItem)
    fun onCloseButtonClicked(videoItem: VideoItem)
}
