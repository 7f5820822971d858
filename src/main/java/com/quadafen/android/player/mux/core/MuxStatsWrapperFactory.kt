/*
 * Builds one MuxStatsWrapper per playback view. It merges the content item's video data, the fixed
 * player settings and a new view session id into a CustomerData, then attaches that data to the
 * player returned by the supplier.
 */
package com.quadafen.android.player.mux.core

import android.content.Context
import com.mux.stats.sdk.core.model.CustomerData
import com.mux.stats.sdk.core.model.CustomerViewData
import com.quadafen.android.player.mux.MuxPlayer
import com.quadafen.android.player.mux.MuxUtils.getData
import com.quadafen.android.player.mux.ProvideExoPlayer
import com.quadafen.android.player.utils.adapters.ContentItemData
import java.util.UUID

internal class MuxStatsWrapperFactory(
    private val provideExoPlayer: ProvideExoPlayer,
    private val muxPlayer: MuxPlayer
) {

    fun create(appContext: Context, videoItem: ContentItemData, contentUri: String): MuxStatsWrapper {
        val customerData = CustomerData().apply {
            customerVideoData = videoItem.getData().apply {
                // The stream URI is set here because the content item's getData conversion leaves
                // the source URL unset.
                videoSourceUrl = contentUri
            }
            customerPlayerData = muxPlayer.getData()
            customerViewData = CustomerViewData().apply {
                // A random UUID gives each created wrapper a distinct session id, even when the
                // same content is played again.
                viewSessionId = UUID.randomUUID().toString()
            }
        }
        return MuxStatsWrapper(
            appContext,
            provideExoPlayer.invoke(),
            muxPlayer.envKey,
            customerData
        ).apply {
            // With automatic tracking off, errors reach Mux only through explicit error() calls,
            // not through the monitor's own detection.
            setAutomaticErrorTracking(false)
        }
    }
}
