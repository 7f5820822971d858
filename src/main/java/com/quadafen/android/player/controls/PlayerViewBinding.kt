/*
 * Ties the media controls to a video player for as long as a view is bound. The constructor builds
 * the presenter from the configuration's factory, picks the UVP or legacy content and ad delegates
 * by the player-context flag, and registers both on the player through a DelegateManager. The ad
 * delegate backs isAdVisible and hasLearnMoreLink. close releases the registrations and then the
 * presenter.
 */
package com.quadafen.android.player.controls

import android.view.View
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.concurrent.Scheduler
import com.quadafen.mgmt.DelegateManager
import com.quadafen.mgmt.Owned
import com.quadafen.mgmt.RegisteringRepeater
import com.quadafen.mgmt.SafeCloseable

class PlayerViewBinding(
    view: View,
    pluginConfiguration: MediaControlsPlugin.Configuration,
    scheduler: Scheduler?,
    videoPlayer: VMNVideoPlayer,
    delegator: RegisteringRepeater<MediaControlsDelegate>,
    mediaControlsPlayerBinding: MediaControlsPlayerBinding
) : SafeCloseable {
    /**
     * Fields marked Owned are the ones this binding closes in close().
     */
    @Owned
    private val delegateManager: DelegateManager
    @Owned
    val presenter: MediaControlsPresenter
    private var contentDelegate: VMNPlayerDelegate
    /**
     * This is nullable but set in both init branches; the getters below still fall back to false
     * when it is null.
     */
    private var adsDelegate: AdPodPlayerDelegate?

    internal val isAdVisible: Boolean
        get() = adsDelegate?.adVisibility ?: false

    internal val hasLearnMoreLink: Boolean
        get() = adsDelegate?.hasLearnMoreUrl() ?: false

    /**
     * The presenter must exist first, because both delegates are built around it.
     */
    init {
        presenter = pluginConfiguration.mediaControlsPresenterFactory.newPresenter(
            view,
            view.context.resources,
            delegator.get(),
            mediaControlsPlayerBinding,
            scheduler,
            pluginConfiguration.controlsHideTimeouts,
            pluginConfiguration.showTrackSelection,
            pluginConfiguration.accessibilityEnabled,
            pluginConfiguration.mediaControlsVisibilityChangesListener,
            pluginConfiguration.innovidVisibilityUseCase
        )
        delegateManager = DelegateManager()
        // The flag picks a matched pair, so UVP and legacy delegates are never mixed.
        if (pluginConfiguration.playerContext.isUvpPlayerEnabled) {
            adsDelegate = AdPodPlayerDelegateUvp(presenter)
            contentDelegate =
                ContentDelegateUvp(presenter, pluginConfiguration, this, videoPlayer)
        } else {
            contentDelegate =
                ContentDelegateLegacy(presenter, pluginConfiguration, this, videoPlayer)

            adsDelegate = AdPodPlayerDelegateLegacy(presenter)
        }
        (delegateManager.register(
            videoPlayer,
            contentDelegate
        ))
        (delegateManager.register(
            videoPlayer,
            adsDelegate as AdPodPlayerDelegate
        ))
    }

    /**
     * The delegate registrations are closed before the presenter that those delegates call into.
     */
    override fun close() {
        delegateManager.close()
        presenter.close()
    }
}
