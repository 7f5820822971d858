/*
 * A Long stream offset kept distinct in type from the content offset.
 */
package com.quadafen.android.player.events.data.content

@JvmInline
value class BeaconStreamOffsetInMillis(
    val value: Long,
)
