/*
 * Wraps a franchise identifier String, which Episode holds as an optional field.
 */
package com.quadafen.android.player.events.data.content

@JvmInline
value class FranchiseId(val value: String)
