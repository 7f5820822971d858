/*
 * Converts a nullable API links object into the domain Links and returns null when the input is
 * null. Most links are copied straight across. The season, collection, long-form and short-form
 * links are picked by private helpers according to the entity type passed in, so one API object
 * can give different domain links for different types. A type that a helper does not match gets
 * null for that link.
 */
package com.zalravio.android.neutron.datasource.remote.mapper.universalitem

import com.zalravio.android.neutron.datasource.remote.model.universalitem.LinksAPI
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.Links
import javax.inject.Inject

class LinksMapper @Inject constructor() {

    /**
     * A null linksAPI short-circuits to null, and entityType is then never looked at.
     */
    fun map(linksAPI: LinksAPI?, entityType: EntityType) = linksAPI?.let {
        Links(
            episode = it.episode,
            showvideo = it.showvideo,
            videoPlayList = it.videoplaylist,
            season = getSeasonUrl(entityType, it),
            similarContent = it.similarContent,
            relatedItems = it.relatedItems,
            collection = getCollectionUrl(entityType, it),
            longForm = getLongContentLinkUrl(entityType, it),
            shortForm = getShortContentLinkUrl(entityType, it),
            clip = it.clip,
            series = it.series,
            movie = it.movie,
            category = it.category,
            screen = it.screen,
            trailer = it.trailer,
            personContext = it.personcontext
        )
    }

    /**
     * Series and both EditorialCollection variants keep the API collection link, and every other
     * type gets null. For example, a Movie whose API collection link is set still maps to a null
     * collection.
     */
    private fun getCollectionUrl(entityType: EntityType, linksAPI: LinksAPI): String? {
        return when (entityType) {
            EntityType.Series -> linksAPI.collection ?: null
            EntityType.EditorialCollection.Videos,
            EntityType.EditorialCollection.Content -> linksAPI.collection
            else -> null
        }
    }

    /**
     * Long form means the episode link for Series and for any instance of Event, the movie link
     * for Movie, and the collection link for editorial collections. Any other type yields null.
     */
    private fun getLongContentLinkUrl(
        entityType: EntityType,
        links: LinksAPI
    ): String? = when (entityType) {
        EntityType.Series,
        is EntityType.Event -> links.episode
        EntityType.Movie -> links.movie
        EntityType.EditorialCollection.Videos,
        EntityType.EditorialCollection.Content -> links.collection
        else -> null
    }

    /**
     * For a Movie, shortForm is filled from trailer, so it matches the separately copied trailer
     * link. Series, Category and Event use showvideo, while editorial collections use the API
     * shortForm.
     */
    private fun getShortContentLinkUrl(
        entityType: EntityType, links: LinksAPI
    ): String? = when (entityType) {
        EntityType.Series,
        EntityType.Category,
        is EntityType.Event -> links.showvideo
        EntityType.EditorialCollection.Videos,
        EntityType.EditorialCollection.Content -> links.shortForm
        EntityType.Movie -> links.trailer
        else -> null
    }

    /**
     * Season is kept only when the type equals Series, and any other type drops it to null.
     */
    private fun getSeasonUrl(
        entityType: EntityType,
        linksAPI: LinksAPI
    ) = if (entityType == EntityType.Series) linksAPI.season else null

}
