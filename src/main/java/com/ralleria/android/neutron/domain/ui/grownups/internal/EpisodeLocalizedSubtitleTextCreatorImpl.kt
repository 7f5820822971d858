/*
 * Builds localized episode subtitles and play content descriptions as IText templates whose named
 * placeholders are filled with nested texts. The subtitle path converts the UniversalItem to an
 * Episode and picks a season-aware template or an episode-only one. The content-description path
 * reads season and airing order straight from the UniversalItem and wraps them in a play or
 * locked-play template. In both paths an episode number that is null or not positive is left out.
 */
package com.ralleria.android.neutron.domain.ui.grownups.internal

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.domain.ui.grownups.R
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.EpisodeLocalizedSubtitleTextCreator
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import javax.inject.Inject

internal class EpisodeLocalizedSubtitleTextCreatorImpl @Inject constructor() :
    EpisodeLocalizedSubtitleTextCreator {

    override fun createLocalizedSubtitle(universalItem: UniversalItem): IText {
        // The cast throws ClassCastException if the converted model is not an Episode.
        val item = universalItem.toOldCoreModel() as Episode
        return createLocalizedSubtitle(item)
    }

    override fun createLocalizedEpisodePlayForContentDescription(
        episode: UniversalItem,
        contentLocked: Boolean?
    ): IText {
        // A null lock state is treated like false, so it gets the unlocked play string.
        val playStringId = if (contentLocked == true) {
            R.string.domain_ui_grownups_episode_play_locked
        } else {
            R.string.domain_ui_grownups_episode_play
        }
        return Text.of(
            Text.of(playStringId), mapOf(
                "subtitle" to getSeasonNumberEpisodeNumberText(
                    episode.seasonNumber ?: 0,
                    episode.episodeAiringOrder
                )
            )
        )
    }

    private fun getEpisodeNumberText(episodeNumber: Int?, textId: Int): IText {
        // For example, 3 fills the template's episodeNumber with "3", while 0, a negative number
        // or null gives an empty text.
        return episodeNumber?.takeIf { it > 0 }?.let {
            Text.of(
                Text.of(textId),
                mapOf(Pair("episodeNumber", Text.of(it.toString())))
            )
        } ?: Text.of("")
    }

    private fun createLocalizedSubtitle(episode: Episode): IText {
        // For a season of 0 or less, only the episode text is shown: airing order 5 gives the
        // episode_number template filled with 5, and airing order 0 gives an empty text.
        return if (episode.seasonNumber <= 0) {
            getEpisodeNumberText(
                episode.episodeAiringOrder,
                R.string.domain_ui_grownups_episode_number
            )
        } else {
            // For season 2 with airing order 5, seasonNumber is "2" and additionalString is the
            // subtitle_number template filled with 5. With no valid episode number,
            // additionalString is empty.
            return Text.of(
                Text.of(R.string.domain_ui_grownups_episode_subtitle_season),
                mapOf(
                    Pair("seasonNumber", Text.of(episode.seasonNumber.toString())),
                    Pair(
                        "additionalString",
                        getEpisodeNumberText(
                            episode.episodeAiringOrder,
                            R.string.domain_ui_grownups_episode_subtitle_number
                        )
                    )
                )
            )
        }
    }

    private fun getSeasonNumberEpisodeNumberText(seasonNumber: Int, episodeNumber: Int?): IText {
        // For season 2 and episode 4, both placeholders go into the combined template. For episode
        // null or 0, the season-only template is used with seasonNumber "2".
        return episodeNumber?.takeIf { it > 0 }?.let {
            Text.of(
                Text.of(R.string.domain_ui_grownups_season_number_episode_number),
                mapOf(
                    Pair("seasonNumber", Text.of(seasonNumber.toString())),
                    Pair("episodeNumber", Text.of(it.toString()))
                )
            )
        } ?: Text.of(Text.of(R.string.domain_ui_grownups_season_number), mapOf(
            Pair(
                "seasonNumber",
                Text.of(seasonNumber.toString())
            )
        ))
    }
}
