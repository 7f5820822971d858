/*
 * Bundles five strings and a string map of targeting parameters into one value-compared record.
 */
package com.quadafen.android.player.utils.adapters

data class FWAdResourceConfigData(
    val siteSectionId: String,
    val adVideoId: String,
    val adProfileId: String,
    val adServerUrl: String,
    val adNetworkId: String,
    val adTargetingParams: Map<String, String>
)
