/*
 * Turns a playable model into row data for a simple details page, picking a builder by the entity
 * type of the model's item. Episodes, clips, and series or movies each get their own title and
 * subtitle rules. Any other type, or a null model, yields null. The parent item decides whether a
 * clip is shown as part of an event, and whether duration and subtitle are dropped because the
 * parent is a movie.
 */
package com.ralleria.android.neutron.details.simplepage

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.core.StringUtils
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.EpisodeLocalizedSubtitleTextCreator
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

class SimplePageItemModelFactory @Inject constructor(
    private val episodeLocalizedSubtitleCreator: EpisodeLocalizedSubtitleTextCreator
) {
    fun create(playableModel: PlayableModel?, parentModel: UniversalItem): SimplePageItemModel? {
        return playableModel?.let { model ->
            val universalItem = model.universalItem
            // Series and movies share one builder that never sets a subtitle and copies duration
            // regardless of the parent.
            when (universalItem.entityType) {
                is EntityType.Episode -> universalItem.toEpisodeSimplePageItem(
                    model.upNextList, parentModel
                )
                is EntityType.ShowVideo.Clip -> universalItem.toClipSimplePageItem(
                    model.upNextList, parentModel
                )
                is EntityType.Series, is EntityType.Movie -> universalItem.toSimplePageItem(
                    model.upNextList, parentModel
                )
                else -> null
            }
        }
    }

    private fun UniversalItem.toEpisodeSimplePageItem(
        upNext: List<UniversalItem>,
        parentModel: UniversalItem
    ): SimplePageItemModel {
        // falls back to the show title when the episode has no title
        val itemTitle = StringUtils.orIfEmpty(title, parentEntity?.title ?: "")

        return SimplePageItemModel(
            parentModel = parentModel,
            title = itemTitle,
            subtitle = this.resolveSubtitle(parentModel),
            duration = this.resolveDuration(parentModel),
            images = this.images,
            item = this,
            upNext = upNext
        )
    }

    private fun UniversalItem.toClipSimplePageItem(
        upNext: List<UniversalItem>,
        parentModel: UniversalItem
    ): SimplePageItemModel {
        // For an event parent the clip's own title leads and the show title is the orIfEmpty
        // fallback. Otherwise the show title leads and the clip title is the fallback.
        val topLine = if (parentModel.isEvent) {
            StringUtils.orIfEmpty(title, parentEntity?.title ?: "")
        } else {
            StringUtils.orIfEmpty(parentEntity?.title, title ?: "")
        }

        // Example for a non-event parent: a clip titled Highlights in a show titled Quiz Night
        // gives top Quiz Night and bottom Highlights. Without a show title the clip title is
        // already on top, so the bottom is null.
        val bottomLine = when {
            parentModel.isEvent -> Text.empty()
            parentEntity?.title.isNullOrEmpty() -> null
            else -> Text.of(title ?: "")
        }

        return SimplePageItemModel(
            parentModel = parentModel,
            title = topLine,
            subtitle = bottomLine,
            duration = this.resolveDuration(parentModel),
            images = this.images,
            item = this,
            upNext = upNext
        )
    }

    private fun UniversalItem.toSimplePageItem(
        upNext: List<UniversalItem>,
        parentModel: UniversalItem
    ): SimplePageItemModel {
        return SimplePageItemModel(
            parentModel = parentModel,
            title = this.title,
            duration = this.duration?.milliseconds,
            images = this.images,
            item = this,
            upNext = upNext
        )
    }

    private fun UniversalItem.resolveDuration(parentModel: UniversalItem): Long? {
        // A movie parent hides the duration here and the subtitle below. Any other parent keeps
        // both.
        return if (parentModel.entityType != EntityType.Movie) {
            this.duration?.milliseconds
        } else {
            null
        }
    }

    private fun UniversalItem.resolveSubtitle(parentModel: UniversalItem): IText? {
        return if (parentModel.entityType != EntityType.Movie) {
            episodeLocalizedSubtitleCreator.createLocalizedSubtitle(this)
        } else {
            null
        }
    }
}
