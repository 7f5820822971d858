/*
 * Builds subtitle and play-button description texts for any universal item. Episodes go to the
 * episode text creator, and every other entity type is treated as a clip. Both methods branch on
 * entityType in the same way, so an item takes the same path in both.
 */
package com.ralleria.android.neutron.domain.ui.grownups.internal

import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.ralleria.android.neutron.domain.ui.grownups.R
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.EpisodeLocalizedSubtitleTextCreator
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.LocalizedSubtitleTextCreator
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import javax.inject.Inject

/**
 * Episodes get the season and episode numbers; any other item its own subtitle, and clips the
 * clip play description.
 */
internal class UniversalItemLocalizedSubtitleTextCreatorImpl @Inject constructor(
    private val episodeLocalizedSubtitleTextCreator: EpisodeLocalizedSubtitleTextCreator,
) : LocalizedSubtitleTextCreator<UniversalItem> {

    override fun createLocalizedSubtitle(item: UniversalItem): IText =
        if (item.entityType == EntityType.Episode) {
            episodeLocalizedSubtitleTextCreator.createLocalizedSubtitle(item)
        } else {
            // A null subtitle gives an empty text instead of failing.
            Text.of(item.subTitle.orEmpty())
        }

    override fun createLocalizedPlayForContentDescription(item: UniversalItem, contentLocked: Boolean?): IText =
        if (item.entityType == EntityType.Episode) {
            episodeLocalizedSubtitleTextCreator.createLocalizedEpisodePlayForContentDescription(item, contentLocked)
        } else {
            // Only contentLocked == true picks the locked string, so false and null both pick the
            // plain one. The title fills the "title" placeholder and is empty when null.
            Text.of(
                Text.of(if (contentLocked == true) R.string.domain_ui_grownups_clip_play_locked else R.string.domain_ui_grownups_clip_play),
                mapOf("title" to Text.of(item.title.orEmpty()))
            )
        }
}
