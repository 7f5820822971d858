/*
 * Declares how VideoItem objects are built: a general create entry point beside variants for
 * episode or movie, clip, series and game items, old and new live TV items, and a bare stream
 * identified by mgid.
 */
package com.ralleria.android.neutron.modulesapi.player.model

import com.ralleria.android.neutron.modulesapi.domain.usecase.LiveTVItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

interface VideoItemCreator {
    fun create(universalItem: UniversalItem): VideoItem

    fun createForOldLiveTVItem(universalItem: UniversalItem): VideoItem

    fun createForNewLiveTVItem(liveTVItem: LiveTVItem): VideoItem

    fun createForEpisodeOrMovieType(universalItem: UniversalItem): VideoItem

    fun createForClipType(universalItem: UniversalItem): VideoItem

    fun createForSeriesType(universalItem: UniversalItem): VideoItem

    fun createForGameType(universalItem: UniversalItem): VideoItem

    /**
     * videoServiceUrl defaults to null, so callers may pass only the mgid and auth flag.
     */
    fun createForStream(mgid: String, authRequired: Boolean, videoServiceUrl: String? = null): VideoItem
}
