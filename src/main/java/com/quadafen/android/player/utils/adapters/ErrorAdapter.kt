/*
 * Declares no methods; only its nested enum names four error codes.
 */
package com.quadafen.android.player.utils.adapters

interface ErrorAdapter {

    enum class Code {
        MASTER_CHUNK_ERROR_CODE,
        MASTER_MANIFEST_ERROR_CODE,
        PLAYLIST_M3U8_ERROR_CODE,
        GENERAL_ERROR_CODE
    }
}
