package com.ralleria.android.neutron.recommended.internal

import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.endactions.EndAction
import com.ralleria.android.neutron.modulesapi.player.endactions.ShouldShowEndActionUseCase
import com.ralleria.android.neutron.modulesapi.player.playhead.VideoPlayheadPosition
import com.ralleria.android.neutron.modulesapi.player.recommendations.RecommendationsConfig
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import javax.inject.Inject

class ShouldShowMultiRecommendationsUseCase @Inject constructor(
    private val recommendationConfig: RecommendationsConfig,
    private val videoPlayheadPosition: VideoPlayheadPosition,
    getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val playerContent: PlayerContent
) : ShouldShowEndActionUseCase {

    override val endAction: EndAction = EndAction.MULTI_RECOMMENDATIONS

    /**
     * Multiple recommendations are shown:
     *  - if the app configuration asks for multiple recommendations (read by RecommendationsConfig)
     *  - if the video has a recommendations url ("videoOverlayRecUrl")
     *  - and if playhead is past all ads
     */
    override fun execute(): Boolean =
        recommendationConfig.isMultipleMode &&
            playerContent.currentVideoItem?.videoOverlayRecUrl.isNotNullOrEmpty() &&
            videoPlayheadPosition.afterAllAds
}
