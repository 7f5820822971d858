package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.universalitem.LinksAPI
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Links
import javax.inject.Inject

/**
 * Core-model links. As for universal items, the long-form and short-form links depend on the
 * entity type: episodes and clips of a series or event, the movie and its trailer, a collection's
 * items.
 */
class LinksMapper @Inject constructor() {

    fun map(linksAPI: LinksAPI?, entityType: EntityType): Links? = linksAPI?.let {
        Links(
            shortForm = when (entityType) {
                EntityType.MOVIE -> it.trailer
                EntityType.EDITORIAL_COLLECTION, EntityType.CONTENT_COLLECTION -> it.shortForm
                else -> it.showvideo
            },
            longForm = when (entityType) {
                EntityType.MOVIE -> it.movie
                EntityType.EDITORIAL_COLLECTION, EntityType.CONTENT_COLLECTION -> it.collection
                else -> it.episode
            },
            clip = it.clip,
            collection = it.collection,
            similarContent = it.similarContent,
            relatedItems = it.relatedItems,
            screen = it.screen,
            series = it.series,
            season = it.season,
            personContext = it.personcontext
        )
    }
}
