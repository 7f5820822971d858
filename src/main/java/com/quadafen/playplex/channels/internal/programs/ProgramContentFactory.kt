/*
 * Turns a domain Episode into a ProgramContent record for a TV channel. create fills the shared
 * fields first: a deeplink URI tagged with a source query parameter, and a poster URI picked by
 * aspect ratio. It then copies the record with either movie or episode values. isMovie() decides
 * both the poster ratio and which apply step runs, so the chosen image and the declared
 * posterAspectRatio stay consistent.
 */
package com.quadafen.playplex.channels.internal.programs

import android.net.Uri
import com.sybenia.playplex.tv.modulesapi.channelsusecase.ProgramContent
import com.sybenia.playplex.tv.modulesapi.channelsusecase.ProgramPosterAspectRatio
import com.sybenia.playplex.tv.modulesapi.channelsusecase.ProgramType
import com.sybenia.shared.network.util.UriWrapper
import com.ralleria.android.neutron.commons.utils.findClosestMatchTo
import com.ralleria.android.neutron.modulesapi.deeplink.DeeplinkFactory
import com.quadafen.playplex.date.toMilliSecondsOrZeroForNull
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import javax.inject.Inject

class ProgramContentFactory @Inject constructor(
    private val uriWrapper: UriWrapper,
    private val deeplinkFactory: DeeplinkFactory
) {

    /**
     * The record is built once with shared fields, then replaced by a copy that sets programType,
     * numbering, episode title and poster ratio. live is always false, and title comes from the
     * parent entity rather than the episode.
     */
    fun create(episode: Episode, sourceParam: String): ProgramContent = episode.let {
        ProgramContent(
            rating = it.contentRating.typeName,
            durationMillis = it.duration,
            intentUri = provideIntentUriWithParam(deeplinkFactory.create(it.toUniversalItem(), true), sourceParam),
            posterUri = providePosterUri(it),
            internalId = it.id,
            shortDescription = it.shortDescription,
            description = it.description,
            live = false,
            releaseDate = it.originalAirDate.toMilliSecondsOrZeroForNull(),
            title = it.parentEntity.title
        ).let { content ->
            if (it.isMovie()) content.applyMovieValues() else content.applyEpisodeValues(it)
        }
    }

    /**
     * Returns null when the deeplink string does not parse. Otherwise it returns the same URI with
     * source appended: sourceParam "row" adds ?source=row, or &source=row if the URI already has a
     * query.
     */
    private fun provideIntentUriWithParam(intentUriString: String, sourceParam: String): Uri? {
        val uri = uriWrapper.parse(intentUriString)
        return uri?.buildUpon()
                ?.appendQueryParameter("source", sourceParam)
                ?.build()
            ?: uri
    }

    private fun providePosterUri(episode: Episode): Uri? {
        // Movies look for a 2x3 image and episodes for a 16x9 one. This matches the
        // posterAspectRatio set later by applyMovieValues or applyEpisodeValues. With no matching
        // image, the string that gets parsed is empty.
        val aspectRatio = if (episode.isMovie()) AspectRatio.ASPECT_RATIO_2X3 else AspectRatio.ASPECT_RATIO_16X9
        val image = episode.images.findClosestMatchTo(aspectRatio)
        val imageUrl = image?.url.orEmpty()

        return uriWrapper.parse(imageUrl)
    }

    /**
     * Movies carry no season or episode data, so both numbers become 0 and episodeTitle is blank.
     */
    private fun ProgramContent.applyMovieValues(): ProgramContent {
        return copy(
            programType = ProgramType.MOVIE,
            seasonNumber = 0,
            episodeNumber = 0,
            episodeTitle = "",
            posterAspectRatio = ProgramPosterAspectRatio.IMAGE_2_3
        )
    }

    /**
     * A missing episodeAiringOrder becomes 0, while seasonNumber is copied as it is.
     */
    private fun ProgramContent.applyEpisodeValues(episode: Episode): ProgramContent {
        return copy(
            programType = ProgramType.EPISODE,
            seasonNumber = episode.seasonNumber,
            episodeNumber = episode.episodeAiringOrder ?: 0,
            episodeTitle = episode.title,
            posterAspectRatio = ProgramPosterAspectRatio.IMAGE_16_9
        )
    }
}
