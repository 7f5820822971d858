/*
 * Wraps one MuxStatsExoPlayer monitor bound to a single ExoPlayer. It exposes only error
 * reporting, release, the automatic error tracking switch and CDN updates.
 */
package com.quadafen.android.player.mux.core

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.mux.stats.sdk.core.model.CustomerData
import com.mux.stats.sdk.core.model.CustomerVideoData
import com.mux.stats.sdk.muxstats.MuxErrorException
import com.mux.stats.sdk.muxstats.MuxStatsExoPlayer

/**
 * The primary constructor is private, so the monitor is always created by the secondary
 * constructor from a context, player, environment key and customer data.
 */
internal class MuxStatsWrapper private constructor(private val muxStatsExoPlayer: MuxStatsExoPlayer) {

    constructor(
        appContext: Context,
        exoplayer: ExoPlayer,
        envKey: String,
        muxData: CustomerData
    ) : this(MuxStatsExoPlayer(appContext, envKey, exoplayer, muxData))

    fun error(exception: MuxErrorException) {
        muxStatsExoPlayer.error(exception)
    }

    fun release() {
        muxStatsExoPlayer.release()
    }

    fun setAutomaticErrorTracking(allowTracking: Boolean) {
        muxStatsExoPlayer.setAutomaticErrorTracking(allowTracking)
    }

    fun cdnChange(cdnName: String) {
        // The CDN change is a read-modify-write: it fetches the current customer data, replaces
        // only videoCdn, and pushes the whole object back through updateCustomerData, so all other
        // video, player and view fields are sent unchanged.
        val customerData = muxStatsExoPlayer.customerData
        val customerVideoData: CustomerVideoData = customerData.customerVideoData
        customerVideoData.videoCdn = cdnName
        customerData.customerVideoData = customerVideoData
        muxStatsExoPlayer.updateCustomerData(customerData)
    }
}
