/*
 * Wraps the heartbeat interval in milliseconds as its own distinct type.
 */
package com.quadafen.android.player.tracker.eden

@JvmInline
value class EdenHeartbeatIntervalMs(val value: Int)
