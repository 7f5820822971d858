/*
 * Holds named error codes that wrap fixed strings in CodeName, and JvmName lets Java callers reach
 * them through the class PlayerErrorEventKt.
 */
@file:JvmName("PlayerErrorEventKt")

package com.quadafen.android.player.events.data.event

import com.quadafen.android.player.events.data.error.CodeName

val GENERAL_ERROR_CODE = CodeName("GENERAL_ERROR")

val MASTER_M3U8_REQUEST_ERROR_CODE = CodeName("MASTER_M3U8_REQUEST_ERROR")

val PLAYLIST_M3U8_REQUEST_ERROR_CODE = CodeName("PLAYLIST_M3U8_REQUEST_ERROR")

val AD_REQUEST_ERROR_CODE = CodeName("AD_REQUEST_ERROR")

val DRM_ERROR_CODE = CodeName("DRM_ERROR")
