package com.quadafen.android.player.controls

import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.api.video.event.PlayerLifecycleEvent
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.functional.Consumer
import com.quadafen.mgmt.Owned
import com.quadafen.util.PlayerException
import com.quadafen.util.time.TimePosition

/**
 * Controller for [MediaControlsPresenter] for legacy player
 *
 * Observes:
 * - monitor AdBreaksSignal for ad break positions
 * - monitor didProgress event as proxy for starting CONTENT controls mode
 */
class ContentDelegateLegacy(
    private val presenter: MediaControlsPresenter,
    private val pluginConfiguration: MediaControlsPlugin.Configuration,
    private val viewBinding: PlayerViewBinding,
    private val videoPlayer: VMNVideoPlayer
) : VMNPlayerDelegate {

    @Owned
    private val adBreaksCallback: Consumer<List<TimePosition>> = Consumer { positions ->
        syncPresenterWithContentItem(positions)
    }

    init {
        when {
            videoPlayer.currentContentItem.isPresent -> {
                // An ad may already be showing when this delegate is created
                if (viewBinding.isAdVisible) {
                    presenter.setPlaybackControlsMode(MediaControlsPresenter.ControlsMode.AD)
                }
                val adBreaks = videoPlayer.adBreaksSignal.get()
                syncPresenterWithContentItem(adBreaks, true)
            }
            // Reached only when there is no current item. With showLoadingViews on, the
            // presenter's existing mode is left as it is.
            !pluginConfiguration.showLoadingViews ->
                presenter.setPlaybackControlsMode(MediaControlsPresenter.ControlsMode.EMPTY)
        }

        // The init branch has already synced the current breaks. Later updates arrive through
        // adBreaksCallback, which never changes the controls mode.
        videoPlayer.adBreaksSignal.notify(true, adBreaksCallback)
    }

    //region VMNPlayerDelegate

    override fun willLoadContentItem() {
        resetPresenterToDefaultState()
    }

    override fun didLoadContentItem(data: PreparedContentItem.Data, startPosition: PlayheadPosition) {
        syncPresenterWithContentItem(videoPlayer.adBreaksSignal.get() ?: emptyList())
    }

    override fun didPlay(data: PreparedContentItem.Data, position: PlayheadPosition) {
        presenter.updateContentState()
    }

    override fun didStop(data: PreparedContentItem.Data, position: PlayheadPosition) {
        presenter.updateContentState()
    }

    override fun willSeek(data: PreparedContentItem.Data, interval: PlayheadInterval) {
        // CONTENT is restored by the next didProgress, since seeking has no end handler in this
        // delegate.
        presenter.setPlaybackControlsMode(MediaControlsPresenter.ControlsMode.LOADING)
    }

    override fun didStall(data: PreparedContentItem.Data, playheadPosition: PlayheadPosition) {
        presenter.setPlaybackControlsMode(MediaControlsPresenter.ControlsMode.LOADING)
    }

    override fun didEndStall(data: PreparedContentItem.Data, playheadPosition: PlayheadPosition) {
        presenter.setPlaybackControlsMode(MediaControlsPresenter.ControlsMode.CONTENT)
    }

    override fun didProgress(data: PreparedContentItem.Data, interval: PlayheadInterval, onCredits: Boolean) {
        presenter.updatePlaybackControlsMode(MediaControlsPresenter.ControlsMode.CONTENT)
    }

    override fun didEncounterError(exception: PlayerException) {
        // Lower-level errors leave the controls mode as it is.
        if (exception.level == PlayerException.Level.CRITICAL) {
            presenter.updatePlaybackControlsMode(MediaControlsPresenter.ControlsMode.EMPTY)
        }
    }

    //endregion

    // state sync

    /**
     * Set the initial playback controls mode based on configuration and player state.
     * The default state will be EMPTY unless showLoadingViews is true or an ad is showing
     *
     * Assumes current content item is set (non Optional.empty())
     */
    private fun setInitialControlsModeState() {
        // The fallback is only computed when no ad is visible, and AD always takes priority.
        val fallbackControlsMode = lazy {
            if (pluginConfiguration.showLoadingViews) MediaControlsPresenter.ControlsMode.LOADING
            else MediaControlsPresenter.ControlsMode.EMPTY
        }

        presenter.setPlaybackControlsMode(if (viewBinding.isAdVisible) {
            MediaControlsPresenter.ControlsMode.AD
        } else {
            fallbackControlsMode.value
        })
    }

    /**
     * Sync the view and controls state with the ContentItem.
     * @param updateView set initial view state, if false only update the model
     */
    private fun syncPresenterWithContentItem(adBreaks: List<TimePosition>, updateView: Boolean = false) {
        // When showAdMarkers is off, the markers are cleared whatever the signal reports, so an
        // empty list here does not always mean the content has no ad breaks.
        presenter.setAdBreakPositionsInSeconds(if (!pluginConfiguration.showAdMarkers) emptyList() else adBreaks)
        presenter.updateContent()
        // Only the init path passes updateView as true. The ad-break callback and
        // didLoadContentItem update markers and content but leave the controls mode unchanged.
        if (updateView) setInitialControlsModeState()
    }

    private fun resetPresenterToDefaultState() {
        // With showLoadingViews on, loading a new item keeps the previous markers and mode until
        // the next sync or progress event replaces them.
        if (!pluginConfiguration.showLoadingViews) {
            presenter.setAdBreakPositionsInSeconds(emptyList())
            presenter.setPlaybackControlsMode(MediaControlsPresenter.ControlsMode.EMPTY)
        }
    }

    override fun onPlayerLifecycleEvent(event: PlayerLifecycleEvent) {
        // Other lifecycle event types are ignored.
        if (event.type == PlayerLifecycleEvent.Type.FOREGROUND ||
            event.type == PlayerLifecycleEvent.Type.BACKGROUND
        ) {
            presenter.updatePlayPauseState()
        }
    }
}
