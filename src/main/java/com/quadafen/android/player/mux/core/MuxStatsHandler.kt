package com.quadafen.android.player.mux.core

import com.mux.stats.sdk.muxstats.MuxErrorException

/**
 * Holds the Mux monitor of the content playing now. A new one replaces and releases the previous
 * one; errors and CDN changes go to the current one, and are dropped while there is none.
 */
internal class MuxStatsHandler {
    private var muxStatsWrapper: MuxStatsWrapper? = null

    fun update(wrapper: MuxStatsWrapper) {
        muxStatsWrapper?.release()
        muxStatsWrapper = wrapper
    }

    fun release() {
        muxStatsWrapper?.release()
        muxStatsWrapper = null
    }

    fun reportError(exception: MuxErrorException) {
        muxStatsWrapper?.error(exception)
    }

    fun cdnChange(cdnName: String) {
        muxStatsWrapper?.cdnChange(cdnName)
    }
}
