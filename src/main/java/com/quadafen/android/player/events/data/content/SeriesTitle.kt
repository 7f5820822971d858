/*
 * Wraps a series title string, distinct from ContentTitle and ContentParentTitle.
 */
package com.quadafen.android.player.events.data.content

@JvmInline
value class SeriesTitle(val value: String)
