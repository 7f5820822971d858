/*
 * Describes a channel to insert, with every field defaulted, and holds a sentinel Long channel id.
 */
package com.ralleria.android.neutron.modulesapi.channel

data class ChannelItem(
    val internalId: String = "",
    val displayName: String = "",
    val description: String = "",
    val deeplink: String = "",
    val logoDrawableId: Int = -1,
) {

    companion object {
        const val INVALID_CHANNEL_ID = -1L
    }

}
