/*
 * Wraps the subscription status String; nothing here checks or limits its value.
 */
package com.quadafen.android.player.events.data.session

@JvmInline
value class SubscriptionStatus(val value: String)
