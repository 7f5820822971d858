package com.quadafen.android.player.events.data.session

/**
 * The signed-in account, or null when none.
 */
@JvmInline
value class AccountId(val value: String?)
