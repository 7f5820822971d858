/*
 * Loads a feed of universal items from a recommendations URL and converts each one into a
 * recommendations item that carries its video item, title, images and description. It is
 * suspending, and the caller runs it on the IO dispatcher.
 */
package com.sybenia.android.neutron.recommended.commons.internal.usecase

import com.sybenia.shared.core.StringUtils
import com.ralleria.android.neutron.commons.utils.findClosestMatchTo
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.player.recommendations.model.RecommendationsItem
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import javax.inject.Inject

class GetRecommendationsUseCase @Inject constructor(
    private val universalItemRepository: UniversalItemRepository,
    private val videoItemCreator: VideoItemCreator
) {

    suspend fun execute(videoOverlayRecUrl: String): List<RecommendationsItem> {
        // The feed's items may be null; that case and an empty feed both end in an empty list.
        val items = universalItemRepository.getUniversalItemsFeed(videoOverlayRecUrl).items
        // Order is kept: a feed of three items gives three recommendations in the same order.
        return items?.map { toRecommendationsItem(it) }.orEmpty()
    }

    /**
     * The title comes from StringUtils.orIfEmpty with the series title first and the video title
     * second. Thumbnail and poster use the image closest to 16:9 and 2:3, so one item can give two
     * different URLs. A missing image or description becomes an empty string, never null.
     */
    private fun toRecommendationsItem(universalItem: UniversalItem): RecommendationsItem {
        val videoItem = videoItemCreator.create(universalItem)
        return RecommendationsItem(
            title = StringUtils.orIfEmpty(videoItem.seriesTitle, videoItem.title),
            thumbnailUrl = universalItem.images.findClosestMatchTo(AspectRatio.ASPECT_RATIO_16X9)?.url.orEmpty(),
            posterUrl = universalItem.images.findClosestMatchTo(AspectRatio.ASPECT_RATIO_2X3)?.url.orEmpty(),
            description = universalItem.description.orEmpty(),
            videoItem = videoItem
        )
    }
}
