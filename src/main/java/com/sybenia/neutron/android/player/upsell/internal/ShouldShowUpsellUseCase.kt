/*
 * Decides whether the upsell end action may run by combining the app configuration flag, end-card
 * availability, the current item's up-next state and the playhead position.
 */
package com.sybenia.neutron.android.player.upsell.internal

import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.endactions.EndAction
import com.ralleria.android.neutron.modulesapi.player.endactions.ShouldShowEndActionUseCase
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.playhead.VideoPlayheadPosition
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import javax.inject.Inject

internal class ShouldShowUpsellUseCase @Inject constructor(
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val upsellAvailabilityDetector: UpsellAvailabilityDetector,
    private val videoPlayheadPosition: VideoPlayheadPosition,
    private val playerContent: PlayerContent,
) : ShouldShowEndActionUseCase {
    override val endAction: EndAction = EndAction.UPSELL

    /**
     * All four conditions must hold and are checked in order, stopping at the first false: the
     * config flag is on, a card with a button is held, there is no up-next mgid, and playback is
     * past all ads.
     */
    override fun execute(): Boolean = getAppConfigurationUseCase.executeBlocking().upsellEndcardEnabled && upsellAvailabilityDetector.isAvailable &&
        !getHasCurrentVideoItemUpNextMgid() &&
        videoPlayheadPosition.afterAllAds

    private fun getCurrentVideoItem(): VideoItem? {
        return playerContent.currentVideoItem
    }

    private fun getHasCurrentVideoItemUpNextMgid(): Boolean {
        val currentVideoItem = getCurrentVideoItem()
        // A null current item or a null or empty mgid counts as no up-next, so it does not block
        // the upsell.
        return currentVideoItem?.upNextMgid.isNotNullOrEmpty()
    }
}
