/*
 * Decides whether the up-next end action may be shown for the video now playing.
 */
package com.sybenia.neutron.player.upnext.internal

import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.endactions.EndAction
import com.ralleria.android.neutron.modulesapi.player.endactions.ShouldShowEndActionUseCase
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.playhead.VideoPlayheadPosition
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase

/**
 * Because execute short-circuits, the up-next id is checked first and the playhead is queried only
 * when that id is present.
 */
class ShouldShowUpNextUseCase(
    private val videoPlayheadPosition: VideoPlayheadPosition,
    private val playerContent: PlayerContent,
    getAppConfigurationUseCase: GetAppConfigurationUseCase
) : ShouldShowEndActionUseCase {

    override val endAction: EndAction = EndAction.UP_NEXT

    /**
     * This is read again on every access, so the check follows the player's current item rather
     * than the item present at construction.
     */
    private val currentVideoItem: VideoItem? get() = playerContent.currentVideoItem

    private val isUpNextMgidAvailable: Boolean
        get() = currentVideoItem?.upNextMgid.isNotNullOrEmpty()

    /**
     * The flag is captured once at construction, so configuration changes after that do not affect
     * this instance.
     */
    private val upNextOverlayEnabled: Boolean =
        getAppConfigurationUseCase.executeBlocking().upNextOverlayEnabled

    /**
     * Up next is shown:
     *  - if the video has "upNextMgid" assigned to it
     *  - if playhead is past all ads
     *  - and if overlay feature flag is turned on
     */
    override fun execute() = isUpNextMgidAvailable && videoPlayheadPosition.afterAllAds && upNextOverlayEnabled
}
