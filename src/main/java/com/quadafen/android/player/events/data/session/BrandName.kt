package com.quadafen.android.player.events.data.session

/**
 * The brand the app plays content for.
 */
@JvmInline
value class BrandName(val value: String)
