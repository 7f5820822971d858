/*
 * Builds deeplink strings for the home screen, a series item, or an episode, optionally flagged as
 * a playable movie.
 */
package com.ralleria.android.neutron.modulesapi.deeplink

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

interface DeeplinkFactory {
    fun createHome(): String

    fun create(seriesItem: UniversalItem): String

    fun create(episode: UniversalItem, isMoviePlayable: Boolean = false): String
}
