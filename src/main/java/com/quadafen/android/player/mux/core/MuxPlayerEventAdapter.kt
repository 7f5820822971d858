/*
 * Routes adapted player events to a single stats handler. PlayerReady starts tracking with a newly
 * built wrapper, and PlayerClose releases it. Critical errors are mapped to Mux exceptions and
 * forwarded, CDN changes are forwarded, and non-critical errors are ignored.
 */
package com.quadafen.android.player.mux.core

import android.content.Context
import com.quadafen.android.player.mux.MuxUtils.getMuxException
import com.quadafen.android.player.utils.adapters.AdaptedEvent
import com.quadafen.android.player.utils.adapters.PlayerEventAdapter
import java.lang.ref.WeakReference

internal class MuxPlayerEventAdapter(
    private val muxStatsHandler: MuxStatsHandler,
    private val muxStatsWrapperFactory: MuxStatsWrapperFactory,
    private val context: WeakReference<Context>
) : PlayerEventAdapter {

    override fun onEvent(event: AdaptedEvent) {
        // If the weak context has been cleared, PlayerReady is dropped and no wrapper is created.
        // Otherwise the application context is passed on, so the wrapper never holds a
        // shorter-lived context such as an activity.
        when (event) {

            is AdaptedEvent.PlayerReady -> context.get()?.applicationContext?.let { applicationContext ->
                muxStatsHandler.update(muxStatsWrapperFactory.create(applicationContext, event.contentItemData, event.contentUri))
            }

            is AdaptedEvent.PlayerClose -> muxStatsHandler.release()

            is AdaptedEvent.CriticalError -> muxStatsHandler.reportError(event.code.getMuxException())

            is AdaptedEvent.PlayerCdnUpdated -> muxStatsHandler.cdnChange(event.cdnName)

            is AdaptedEvent.NonCriticalError -> Unit
        }
    }

}
