package com.quadafen.android.player.events.shared.configuration

/**
 * Flag, which indicates if DAI nonce generation is enabled.
 *
 * @property value flag, which indicates if DAI nonce generation is enabled.
 */
@JvmInline
public value class DaiNonceEnabled(
    public val value: Boolean,
)
