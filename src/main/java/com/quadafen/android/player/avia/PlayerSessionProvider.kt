/*
 * Groups the content type with functions that yield advertising and privacy values on each call.
 */
package com.quadafen.android.player.avia

import com.quadafen.android.player.content.ContentType

data class PlayerSessionProvider(
    val contentType: ContentType,
    val advertisingId: () -> String,
    val ccpaOption: () -> String,
    val freeWheelPermission: () -> Boolean
)
