/*
 * Turns a CoreModel into tray items for related videos: either a single RelatedItem for the model
 * itself, or one item per entry in its upNext list. Both public functions dispatch on the result
 * type through getResult and whenAny. Only the episode and clip handlers do real work, and the
 * private create overloads build those items; every other case yields RelatedItem.EMPTY or an
 * empty list.
 */
package com.ralleria.android.neutron.commons.utils

import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.related.video.model.RelatedItem
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.CoreModelResult

/**
 * Callers always get a non-null RelatedItem, because unsupported result types return the
 * RelatedItem.EMPTY sentinel instead of null.
 */
fun CoreModel.toRelatedItem(
    videoItemCreator: VideoItemCreator
): RelatedItem {
    // Handlers in order: series item, live TV item, episode, clip, game, promo, empty, fallback
    return this.getResult(CoreModelResult.whenAny(
        { RelatedItem.EMPTY },
        { RelatedItem.EMPTY },
        { create(it, videoItemCreator) },
        { create(it, videoItemCreator) },
        { RelatedItem.EMPTY },
        { RelatedItem.EMPTY },
        { RelatedItem.EMPTY },
        { RelatedItem.EMPTY }
    ))
}

/**
 * Each upNext entry is mapped one-to-one without filtering, so the returned list is as long as
 * upNext.
 */
fun CoreModel.getRelatedList(
    videoItemCreator: VideoItemCreator
): List<RelatedItem> {
    // Handlers in order: series item, live TV item, episode, clip, game, promo, empty, fallback
    return this.getResult(CoreModelResult.whenAny(
        { emptyList() },
        { emptyList() },
        { it.upNext.map { episode -> episode.toRelatedItem(videoItemCreator) } },
        { it.upNext.map { clip -> clip.toRelatedItem(videoItemCreator) } },
        { emptyList() },
        { emptyList() },
        { emptyList() },
        { emptyList() }
    ))
}

private fun create(
    episode: Episode,
    videoItemCreator: VideoItemCreator
): RelatedItem {
    // A missing image, whether the list is empty or the url is null, becomes an empty string
    // rather than null; the video part uses the episode-or-movie creator.
    return RelatedItem(
        episode.title,
        episode.images.firstOrNull()?.url.orEmpty(),
        videoItemCreator.createForEpisodeOrMovieType(episode.toUniversalItem())
    )
}

private fun create(
    clip: Clip,
    videoItemCreator: VideoItemCreator
): RelatedItem {
    // Same shape as the episode overload, but the video part comes from createForClipType.
    return RelatedItem(
        clip.title,
        clip.images.firstOrNull()?.url.orEmpty(),
        videoItemCreator.createForClipType(clip.toUniversalItem())
    )
}
