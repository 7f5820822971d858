/*
 * Builds the player event adapter that feeds playback events into Mux analytics. It pairs a new
 * stats handler with a wrapper factory that holds the player supplier and player settings.
 */
package com.quadafen.android.player.mux

import android.content.Context
import com.quadafen.android.player.mux.core.MuxPlayerEventAdapter
import com.quadafen.android.player.mux.core.MuxStatsHandler
import com.quadafen.android.player.mux.core.MuxStatsWrapperFactory
import com.quadafen.android.player.utils.adapters.PlayerEventAdapter
import java.lang.ref.WeakReference

internal class MuxEventFactory {

    fun create(
        muxPlayer: MuxPlayer,
        provideExoPlayer: ProvideExoPlayer,
        context: WeakReference<Context>
    ): PlayerEventAdapter {
        // Each call creates its own MuxStatsHandler, so separate adapters never share a handler
        // instance.
        return MuxPlayerEventAdapter(
            MuxStatsHandler(),
            MuxStatsWrapperFactory(provideExoPlayer, muxPlayer),
            context
        )
    }
}
