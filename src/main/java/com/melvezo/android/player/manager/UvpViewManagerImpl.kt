/*
 * Shows or hides a loading panel and sets an error slate on whichever player view was last handed
 * in, driven by player events. At construction it asks the legacy handler for its event flow and
 * collects that flow on its own scope. Ad and content loading starts map to SHOWN; loading ends
 * and progress events map to HIDDEN. Until updatePlayerView receives a view, and after it receives
 * null, loading pushes and error updates do nothing. Setting a view also makes sure its caption
 * root holds a subtitle layout.
 */
package com.melvezo.android.player.manager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvezo.android.player.api.LoadingState
import com.melvezo.android.player.api.UvpViewManager
import com.melvezo.android.player.providers.ErrorSlateProvider
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.AdEvent
import com.quadafen.android.player.events.data.event.ContentEvent
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.legacy.LegacyPlayerHandler
import com.quadafen.util.PlayerException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class UvpViewManagerImpl(
    private val errorSlateProvider: ErrorSlateProvider,
    legacyPlayerHandler: LegacyPlayerHandler,
    coroutineDispatcher: CoroutineDispatcher
) : UvpViewManager {

    private var playerView: View? = null
    /**
     * SupervisorJob keeps a failing collector from cancelling the scope or the other collectors
     * launched on it.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + coroutineDispatcher)

    init {
        // Each time the handler delivers events, a separate collection is launched, so more than
        // one delivery means more than one collector.
        legacyPlayerHandler.getEvents { events ->
            coroutineScope.launch {
                registerToLoadingStateChanges(events)
            }
        }
    }

    override fun updatePlayerView(view: View?) {
        // The subtitle layout is added before the view is stored, so later pushes see a view that
        // already has captions.
        view?.initClosedCaptionsViewFor()
        playerView = view
    }

    override fun pushLoadingView(loadingState: LoadingState) {
        playerView?.apply {
            findViewById<View>(com.melvezo.android.R.id.loading_panel)?.setVisible(loadingState == LoadingState.SHOWN)
        }
    }

    override fun updateErrorSlate(playerException: PlayerException?) {
        playerView?.apply {
            // The slate is looked up from the current view on every call, so updates follow view
            // swaps.
            errorSlateProvider.get(this).setErrorSlate(playerException)
        }
    }

    internal suspend fun registerToLoadingStateChanges(events: Flow<Event<ContentData>>) {
        // collectLatest cancels handling of the previous event when a new one arrives.
        events.collectLatest {
            // Event types not listed here fall through, and the panel keeps its last state.
            when (it) {
                is AdEvent.LoadingStarted -> {
                    pushLoadingView(LoadingState.SHOWN)
                }
                is AdEvent.LoadingEnded,
                is AdEvent.Progress -> {
                    pushLoadingView(LoadingState.HIDDEN)
                }
                is ContentEvent.LoadingStarted -> {
                    pushLoadingView(LoadingState.SHOWN)
                }
                is ContentEvent.LoadingEnded,
                is ContentEvent.Progress -> {
                    pushLoadingView(LoadingState.HIDDEN)
                }
            }
        }
    }

    private fun View.initClosedCaptionsViewFor() = apply {
        // The view must contain captions_root; if findViewById returns null, assigning it to this
        // non-null type throws.
        val captionRootLayout: ViewGroup = findViewById(com.melvezo.android.player.ui.R.id.captions_root)
        // This check stops a second subtitle layout from being inflated when the same view is
        // passed in again.
        if (captionRootLayout.findViewById<View>(com.melvezo.android.player.ui.R.id.subtitle_view) == null) {
            LayoutInflater.from(context)
                .inflate(com.melvezo.android.player.ui.R.layout.subtitle_layout, captionRootLayout)
        }
    }
}
