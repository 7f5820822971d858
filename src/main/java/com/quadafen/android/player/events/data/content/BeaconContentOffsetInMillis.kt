/*
 * A Long offset kept distinct in type from the stream offset.
 */
package com.quadafen.android.player.events.data.content

@JvmInline
value class BeaconContentOffsetInMillis(
    val value: Long,
)
