/*
 * Holds one channel's stored and published programs for a sync pass. It answers per-episode
 * lookups against both lists and gathers, in newProgramIds, the ids of programs that should stay
 * published, so the remaining published programs can be picked out as outdated.
 */
package com.quadafen.playplex.channels.internal

import com.sybenia.playplex.tv.modulesapi.channelsusecase.PublishedProgram
import com.sybenia.shared.core.doesNotContain
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.tv.modulesapi.channelsstorage.StoredProgram

internal class ChannelSyncData(
        val channelId: Long,
        private val storedPrograms: List<StoredProgram>,
        private val publishedPrograms: List<PublishedProgram>
) {

    val newProgramIds: MutableList<Long> = mutableListOf()

    fun isRemoved(episode: Episode): Boolean {
        // A stored program counts only if it matches both the episode id and this channel; with no
        // match, the episode is treated as not removed.
        storedPrograms.firstOrNull { it.internalId == episode.id && it.channelId == channelId }?.let {
            return it.removed
        }
        return false
    }

    fun getPublishedProgram(episode: Episode) = publishedPrograms.firstOrNull { it.internalId == episode.id }

    /**
     * Fill newProgramIds before calling this; while it is empty, every published program is
     * returned as outdated.
     */
    fun getOutdatedPrograms() = publishedPrograms.filter { program ->
        newProgramIds doesNotContain program.id
    }
}
