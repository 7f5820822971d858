/*
 * Wraps a parent title String, typed apart from ContentTitle.
 */
package com.quadafen.android.player.events.data.content

@JvmInline
public value class ContentParentTitle(public val value: String)
