/*
 * Turns a UniversalItem content model into the player's VideoItem, picking a builder by the item's
 * entity type. create is the entry point: it sends series, episode or movie, show-video and game
 * items to their builders and returns VideoItem.NONE for anything else, and the stream and live-TV
 * builders also return NONE. Each builder reads its argument and three injected collaborators:
 * Resources for the subtitle template, the localized-subtitle creator for episode labels, and the
 * mapper that rewrites the video service URL. Many nullable source fields are flattened to empty
 * strings, false or zero. No state is kept between calls.
 */
package com.ralleria.android.neutron.grownups.dagger.internal.player

import android.content.res.Resources
import com.ralleria.android.neutron.commons.utils.firstImage
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.EpisodeLocalizedSubtitleTextCreator
import com.ralleria.android.neutron.modulesapi.domain.usecase.LiveTVItem
import com.ralleria.android.neutron.modulesapi.player.configuration.TopazDpCheckMapper
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.player.model.VideoType
import com.ralleria.android.neutron.player.R
import com.quadafen.playplex.domain.model.universalitem.ContentRating
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.singleContentRating
import com.quadafen.playplex.domain.model.universalitem.extensions.toDateModel
import javax.inject.Inject

/**
 * The three dependencies are only read and never reassigned, so one instance can serve repeated
 * calls; Resources and the subtitle template are used only by the episode/movie and clip builders.
 */
class NeutronVideoItemCreator @Inject constructor(
    private val resources: Resources,
    private val episodeLocalizedSubtitleCreator: EpisodeLocalizedSubtitleTextCreator,
    private val topazDpCheckMapper: TopazDpCheckMapper
) : VideoItemCreator {

    /**
     * When reached from create, this builder only sees Series items, so the Movie checks resolve
     * to the parent's title and VideoType.EPISODE on that path. seriesMgid is taken from the
     * parent's id, the same value as parentId, not from parentMgid. The subtitle comes straight
     * from subheaderText. No episode number, air date or upNextMgid is set.
     */
    override fun createForSeriesType(universalItem: UniversalItem): VideoItem {
        // A null videoServiceUrl skips the mapper and stays null; a null duration gives 0 ms; with
        // no single content rating, the rating falls back to ContentRating.EMPTY and both overlay
        // sizes to 0. type keeps the item's own entityType, or Undefined when it has none.
        return VideoItem(mgid = universalItem.mgid,
                         parentId = universalItem.parentEntity?.id.orEmpty(),
                         parentMgid = universalItem.parentEntity?.mgid.orEmpty(),
                         seriesMgid = universalItem.parentEntity?.id.orEmpty(),
                         seriesTitle = universalItem.parentEntity?.title.orEmpty(),
                         parentTitle = universalItem.parentEntity?.title,
                         title = (if (universalItem.entityType == EntityType.Movie) universalItem.title
                         else universalItem.parentEntity?.title).orEmpty(),
                         channelName = universalItem.channelName.orEmpty(),
                         type = universalItem.entityType ?: EntityType.Undefined,
                         pureTitle = universalItem.title.orEmpty(),
                         subtitle = universalItem.subheaderText.orEmpty(),
                         description = universalItem.shortDescription.orEmpty(),
                         genres = universalItem.genres.orEmpty(),
                         isAuthRequired = universalItem.authRequired ?: false,
                         durationInMillis = universalItem.duration?.milliseconds ?: 0,
                         closingCreditsTime = universalItem.closingCreditsTime,
                         contentRating = universalItem.singleContentRating() ?: ContentRating.EMPTY,
                         posterUrl = universalItem.images.firstImage(),
                         franchise = universalItem.parentEntity?.title,
                         franchiseId = universalItem.parentEntity?.id,
                         videoType = if (universalItem.entityType == EntityType.Movie) VideoType.MOVIE else VideoType.EPISODE,
                         isLive = false,
                         digitalExclusive = universalItem.digitalExclusive,
                         videoServiceUrl = universalItem.videoServiceUrl?.let(topazDpCheckMapper::mappedTopazDpCheck),
                         videoOverlayRecUrl = universalItem.videoOverlayRecUrl,
                         upsellEndCardUrl = universalItem.upsellEndCardUrl,
                         images = universalItem.images,
                         ratingOverlayImageWidth = universalItem.singleContentRating()?.imageWidth ?: 0,
                         ratingOverlayImageHeight = universalItem.singleContentRating()?.imageHeight ?: 0,
                         refreshUrl = universalItem.url,
                         isKidsContent = universalItem.isKidsContent,
                         channelId = universalItem.channelId)
    }

    /**
     * type is always EntityType.Episode, even for movies, and only videoType tells MOVIE from
     * EPISODE. For an episode titled "Pilot" whose parent is titled "Show", title becomes "Show",
     * pureTitle "Pilot", and subtitle is the template filled with the localized subtitle text
     * (resolved against resources) and "Pilot". upNextMgid is the mgid of the first upNext entry,
     * or null when that list is null or empty.
     */
    override fun createForEpisodeOrMovieType(universalItem: UniversalItem): VideoItem {
        // Movies and items titled like their parent get no episode subtitle
        val onLiveNow = when (universalItem.entityType) {
            // Movies always take the empty-subtitle branch, so the localized-subtitle creator is
            // never called for them. The else comparison is also true when both titles are null,
            // so an item with no parent and no title gets an empty subtitle too.
            EntityType.Movie -> true
            else -> universalItem.parentEntity?.title == universalItem.title
        }

        // airDate and originalPublishDate are converted only when the source date is present and
        // otherwise stay null. Unlike the series builder, shortTitle, episode and season numbers,
        // airing order and videoDescriptor are carried over here.
        return VideoItem(mgid = universalItem.mgid,
                         parentId = universalItem.parentEntity?.id.orEmpty(),
                         parentMgid = universalItem.parentEntity?.mgid.orEmpty(),
                         parentTitle = universalItem.parentEntity?.title,
                         title = (if (universalItem.entityType == EntityType.Movie) universalItem.title
                         else universalItem.parentEntity?.title).orEmpty(),
                         channelName = universalItem.channelName.orEmpty(),
                         type = EntityType.Episode,
                         pureTitle = universalItem.title.orEmpty(),
                         subtitle = if (onLiveNow) ""
                         else resources.getString(R.string.metadata_subtitle_episode_template,
                                                  episodeLocalizedSubtitleCreator.createLocalizedSubtitle(universalItem)
                                                      .get(resources),
                                                  universalItem.title),
                         description = universalItem.shortDescription.orEmpty(),
                         genres = universalItem.genres.orEmpty(),
                         shortTitle = universalItem.shortTitle,
                         isAuthRequired = universalItem.authRequired ?: false,
                         isLive = false,
                         durationInMillis = universalItem.duration?.milliseconds ?: 0,
                         closingCreditsTime = universalItem.closingCreditsTime,
                         contentRating = universalItem.singleContentRating() ?: ContentRating.EMPTY,
                         posterUrl = universalItem.images.firstImage(),
                         franchise = universalItem.parentEntity?.title,
                         franchiseId = universalItem.parentEntity?.id,
                         episodeNumber = universalItem.episodeNumber,
                         episodeAiringOrder = universalItem.episodeAiringOrder,
                         seasonNumber = universalItem.seasonNumber,
                         airDate = universalItem.airDate?.toDateModel(),
                         originalPublishDate = universalItem.publishDate?.toDateModel(),
                         digitalExclusive = universalItem.digitalExclusive,
                         videoServiceUrl = universalItem.videoServiceUrl?.let(topazDpCheckMapper::mappedTopazDpCheck),
                         videoDescriptor = universalItem.videoDescriptor,
                         videoOverlayRecUrl = universalItem.videoOverlayRecUrl,
                         upsellEndCardUrl = universalItem.upsellEndCardUrl,
                         images = universalItem.images,
                         ratingOverlayImageWidth = universalItem.singleContentRating()?.imageWidth ?: 0,
                         ratingOverlayImageHeight = universalItem.singleContentRating()?.imageHeight ?: 0,
                         refreshUrl = universalItem.url,
                         videoType = if (universalItem.entityType == EntityType.Movie) VideoType.MOVIE else VideoType.EPISODE,
                         seriesMgid = universalItem.parentEntity?.id.orEmpty(),
                         seriesTitle = universalItem.parentEntity?.title.orEmpty(),
                         upNextMgid = universalItem.upNext?.firstOrNull()?.mgid,
                         isKidsContent = universalItem.isKidsContent,
                         channelId = universalItem.channelId)
    }

    /**
     * Only EntityType.ShowVideo.Live counts as live: it gives type Live, isLive true,
     * VideoType.STREAM and an empty subtitle. Every other show-video subtype becomes a Clip with
     * VideoType.CLIP. For clips the subtitle template is filled with the item's own subTitle and
     * title, without the localized-subtitle creator. title here is the clip's own title, not the
     * parent's.
     */
    override fun createForClipType(universalItem: UniversalItem): VideoItem {
        // onAirSchedulesNowOnUrl is passed only by this builder. Episode fields such as number,
        // season and air date are copied when the item carries them.
        return VideoItem(mgid = universalItem.mgid,
                         parentId = universalItem.parentEntity?.id.orEmpty(),
                         parentMgid = universalItem.parentEntity?.mgid.orEmpty(),
                         parentTitle = universalItem.parentEntity?.title,
                         title = universalItem.title.orEmpty(),
                         franchise = universalItem.parentEntity?.title,
                         franchiseId = universalItem.parentEntity?.id,
                         channelName = universalItem.channelName.orEmpty(),
                         type = if (universalItem.entityType == EntityType.ShowVideo.Live) EntityType.ShowVideo.Live
                         else EntityType.ShowVideo.Clip,
                         subtitle = if (universalItem.entityType == EntityType.ShowVideo.Live) ""
                         else resources.getString(R.string.metadata_subtitle_episode_template,
                                                  universalItem.subTitle,
                                                  universalItem.title),
                         pureTitle = universalItem.title.orEmpty(),
                         description = universalItem.shortDescription.orEmpty(),
                         genres = universalItem.genres.orEmpty(),
                         shortTitle = universalItem.shortTitle,
                         isLive = universalItem.entityType == EntityType.ShowVideo.Live,
                         videoType = if (universalItem.entityType == EntityType.ShowVideo.Live) VideoType.STREAM else VideoType.CLIP,
                         isAuthRequired = universalItem.authRequired ?: false,
                         durationInMillis = universalItem.duration?.milliseconds ?: 0,
                         closingCreditsTime = universalItem.closingCreditsTime,
                         contentRating = universalItem.singleContentRating() ?: ContentRating.EMPTY,
                         posterUrl = universalItem.images.firstImage(),
                         seriesTitle = universalItem.parentEntity?.title.orEmpty(),
                         seriesMgid = universalItem.parentEntity?.id.orEmpty(),
                         episodeNumber = universalItem.episodeNumber,
                         seasonNumber = universalItem.seasonNumber,
                         episodeAiringOrder = universalItem.episodeAiringOrder,
                         originalPublishDate = universalItem.publishDate?.toDateModel(),
                         airDate = universalItem.airDate?.toDateModel(),
                         digitalExclusive = universalItem.digitalExclusive,
                         videoServiceUrl = universalItem.videoServiceUrl?.let(topazDpCheckMapper::mappedTopazDpCheck),
                         videoDescriptor = universalItem.videoDescriptor,
                         videoOverlayRecUrl = universalItem.videoOverlayRecUrl,
                         upsellEndCardUrl = universalItem.upsellEndCardUrl,
                         images = universalItem.images,
                         ratingOverlayImageWidth = universalItem.singleContentRating()?.imageWidth ?: 0,
                         ratingOverlayImageHeight = universalItem.singleContentRating()?.imageHeight ?: 0,
                         upNextMgid = universalItem.upNext?.firstOrNull()?.mgid,
                         onAirSchedulesNowOnUrl = universalItem.onAirSchedulesNowOnUrl,
                         isKidsContent = universalItem.isKidsContent,
                         channelId = universalItem.channelId)
    }

    /**
     * A game maps to a minimal preroll item. Only mgid, the parent's id and mgid, the auth flag
     * and the mapped service URL come from the source; every other text field, parentTitle
     * included, is set to an empty string rather than null.
     */
    override fun createForGameType(universalItem: UniversalItem): VideoItem {
        return VideoItem(mgid = universalItem.mgid,
                         parentId = universalItem.parentEntity?.id.orEmpty(),
                         parentMgid = universalItem.parentEntity?.mgid ?: "",
                         seriesMgid = "",
                         seriesTitle = "",
                         type = EntityType.Game,
                         isAuthRequired = universalItem.authRequired ?: false,
                         isLive = false,
                         videoType = VideoType.GAME_PREROLL,
                         title = "",
                         channelName = "",
                         pureTitle = "",
                         subtitle = "",
                         description = "",
                         parentTitle = "",
                         videoServiceUrl = universalItem.videoServiceUrl?.let(topazDpCheckMapper::mappedTopazDpCheck),
                         channelId = "")
    }

    /**
     * All three arguments are ignored and VideoItem.NONE is returned.
     */
    override fun createForStream(mgid: String, authRequired: Boolean, videoServiceUrl: String?): VideoItem {
        return VideoItem.NONE
    }

    /**
     * Returns VideoItem.NONE for every input.
     */
    override fun createForOldLiveTVItem(universalItem: UniversalItem): VideoItem = VideoItem.NONE

    /**
     * Returns VideoItem.NONE for every LiveTVItem.
     */
    override fun createForNewLiveTVItem(liveTVItem: LiveTVItem): VideoItem = VideoItem.NONE

    /**
     * An item with a null entityType, or a type not listed, such as Undefined, falls to the else
     * branch and yields VideoItem.NONE. For example, a Movie is routed to
     * createForEpisodeOrMovieType and comes back with type Episode and VideoType.MOVIE.
     */
    override fun create(universalItem: UniversalItem): VideoItem =
        when (universalItem.entityType) {
            // Series items are the only ones routed here, even though createForSeriesType also
            // checks for Movie.
            EntityType.Series -> createForSeriesType(universalItem)
            // Episodes and movies share one builder, which separates them later through videoType
            // and the empty movie subtitle.
            EntityType.Episode, EntityType.Movie -> createForEpisodeOrMovieType(universalItem)
            is EntityType.ShowVideo -> createForClipType(universalItem)
            // Game items get the fixed preroll mapping no matter which other fields they carry.
            EntityType.Game -> createForGameType(universalItem)
            else -> VideoItem.NONE
        }
}
