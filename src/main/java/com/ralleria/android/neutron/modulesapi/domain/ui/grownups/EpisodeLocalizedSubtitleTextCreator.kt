/*
 * Declares how a UniversalItem becomes display text as IText: a localized subtitle and a content
 * description for playing an episode.
 */
package com.ralleria.android.neutron.modulesapi.domain.ui.grownups

import com.sybenia.shared.android.util.text.IText
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

interface EpisodeLocalizedSubtitleTextCreator {

    fun createLocalizedSubtitle(universalItem: UniversalItem): IText
    /**
     * contentLocked is nullable, so callers may pass no lock state at all.
     */
    fun createLocalizedEpisodePlayForContentDescription(episode: UniversalItem, contentLocked: Boolean?): IText
}
