package com.quadafen.android.player.controls

import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.api.video.event.ContentEvent
import com.quadafen.android.player.api.video.event.ErrorEvent
import com.quadafen.android.player.api.video.event.PlayerEvent
import com.quadafen.android.player.api.video.event.PlayerLifecycleEvent
import com.quadafen.android.player.api.video.event.UserEvent
import com.quadafen.functional.Consumer
import com.quadafen.mgmt.Owned
import com.quadafen.util.PlayerException
import com.quadafen.util.time.TimePosition

class ContentDelegateUvp(
        private val presenter: MediaControlsPresenter,
        private val pluginConfiguration: MediaControlsPlugin.Configuration,
        private val viewBinding: PlayerViewBinding,
        private val videoPlayer: VMNVideoPlayer
) : VMNPlayerDelegate {
    @Owned
    private val adBreaksCallback: Consumer<List<TimePosition>>

    init {
        // Signal updates pass updateView as false, so later ad-break changes refresh markers and
        // content without resetting the controls mode.
        adBreaksCallback = Consumer {
            syncPresenterWithContentItem(it)
        }
        // Content item has already been loaded
        if (videoPlayer.currentContentItem.orNull() != null) {
            if (viewBinding.isAdVisible) {
                // Start the state machine in ad state, then state machine manages state change after
                presenter.setPlaybackControlsMode(MediaControlsPresenter.ControlsMode.AD)
            }
            syncPresenterWithContentItem(videoPlayer.adBreaksSignal.get(), true)
            if (!pluginConfiguration.showLoadingViews && !viewBinding.isAdVisible) {
                // Runs after the sync, so with loading views off the controls end in EMPTY unless
                // an ad is visible.
                presenter.setPlaybackControlsMode(MediaControlsPresenter.ControlsMode.EMPTY)
            }
        }
        // Registered after the initial sync. The callback is kept in a field so the same instance
        // stays referenced for as long as this delegate.
        videoPlayer.adBreaksSignal.notify(true, adBreaksCallback)
    }

    override fun onPlayerEvent(event: PlayerEvent) {
        when (event.type) {
            PlayerEvent.Type.PLAY,
            PlayerEvent.Type.PAUSE -> {
                presenter.updateContentState()
            }
        }
    }

    override fun onUserEvent(event: UserEvent) {
        when (event.type) {
            UserEvent.Type.PLAY,
            UserEvent.Type.PAUSE -> {
                presenter.updateContentState()
            }
        }
    }

    override fun onContentEvent(event: ContentEvent) {
        when (event.type) {
            ContentEvent.Type.STARTED_PLAYING,
            ContentEvent.Type.CLOSED,
            ContentEvent.Type.ENDED,
            ContentEvent.Type.UNLOADED -> {
                presenter.updateContentState()
            }
            ContentEvent.Type.PROGRESS -> {
                presenter.updatePlaybackControlsMode(MediaControlsPresenter.ControlsMode.CONTENT)
            }
            ContentEvent.Type.BUFFERING,
            ContentEvent.Type.SEEKING -> {
                presenter.setPlaybackControlsMode(MediaControlsPresenter.ControlsMode.LOADING)
            }
            ContentEvent.Type.BUFFERED -> {
                presenter.setPlaybackControlsMode(MediaControlsPresenter.ControlsMode.CONTENT)
            }
            ContentEvent.Type.LOADING -> {
                resetPresenterToDefaultState()
            }
            ContentEvent.Type.INFO,
            ContentEvent.Type.LOADED -> {
                // The signal may hold no breaks yet, and an empty list lets the sync run with no
                // markers.
                syncPresenterWithContentItem(videoPlayer.adBreaksSignal.get() ?: emptyList(), true)
            }
            else -> { }
        }
    }

    override fun onPlayerLifecycleEvent(event: PlayerLifecycleEvent) {
        // Only the play/pause state is refreshed on these transitions.
        if (event.type == PlayerLifecycleEvent.Type.FOREGROUND || event.type == PlayerLifecycleEvent.Type.BACKGROUND) {
            presenter.updatePlayPauseState()
        }
    }

    override fun onErrorEvent(event: ErrorEvent) {
        // Lower levels leave the controls in their current mode.
        if (event.exception.level == PlayerException.Level.CRITICAL) {
            presenter.updatePlaybackControlsMode(MediaControlsPresenter.ControlsMode.EMPTY)
        }
    }

    /**
     * Sets the initial state of the media control.
     * @post will start display as AD if an ad is visible, otherwise LOADING or EMPTY depending on the configuration.
     */
    private fun setInitialControlsModeState() {
        // Lazy so the configuration is read only when no ad is visible.
        val fallbackControlsMode = lazy {
            if (pluginConfiguration.showLoadingViews) {
                MediaControlsPresenter.ControlsMode.LOADING
            } else {
                MediaControlsPresenter.ControlsMode.EMPTY
            }
        }
        val mode = if (viewBinding.isAdVisible) {
            MediaControlsPresenter.ControlsMode.AD
        } else {
            fallbackControlsMode.value
        }
        presenter.setPlaybackControlsMode(mode)
    }

    /**
     * Passes the ad break positions of the content item to the presenter and updates its content.
     * @post if [updateView] is set, the initial controls mode state is applied as well.
     */
    private fun syncPresenterWithContentItem(adBreaks: List<TimePosition>, updateView: Boolean = false) {
        // With ad markers off the presenter gets an empty list, but updateContent still runs.
        presenter.setAdBreakPositionsInSeconds(if (!pluginConfiguration.showAdMarkers) emptyList() else adBreaks)
        presenter.updateContent()
        if (updateView) {
            setInitialControlsModeState()
        }
    }

    /**
     * Resets the controls to a state of not having content when loading views are not shown.
     */
    private fun resetPresenterToDefaultState() {
        // With loading views on, a new load leaves the current mode and markers untouched.
        if (!pluginConfiguration.showLoadingViews) {
            presenter.setAdBreakPositionsInSeconds(emptyList())
            presenter.setPlaybackControlsMode(MediaControlsPresenter.ControlsMode.EMPTY)
        }
    }
}
