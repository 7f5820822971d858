package com.melvezo.android.player.handlers

/**
 * File-private, so only code in ContentItemEventHandler.kt can read it.
 */
private const val CONTENT_END_THRESHOLD = 1500
