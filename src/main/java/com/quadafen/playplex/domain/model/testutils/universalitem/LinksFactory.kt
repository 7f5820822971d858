/*
 * Builds a Links value for tests with every field set to a fixed string except collection and
 * season, which stay null.
 */
package com.quadafen.playplex.domain.model.testutils.universalitem

import com.quadafen.playplex.domain.model.universalitem.Links

object LinksFactory {
    /**
     * With no declared type these are inferred as Nothing?, so they can only hold null.
     */
    val collection = null
    val season = null
    val episode: String? = "testLinksEpisode"
    val showvideo: String? = "testLinksShowvideo"
    val videoplaylist: String = "testLinksVideoplaylist"
    val similarContent: String = "testLinksSimilarContent"
    val relatedItems: String = "testLinksRelatedItems"
    /**
     * Shares its string with movie, just as shortForm shares its string with trailer.
     */
    val longForm: String = "testLinksMovie"
    val shortForm: String = "testLinksTrailer"
    val clip: String = "testLinksClip"
    val series: String = "testLinksSeries"
    val movie: String = "testLinksMovie"
    val category: String = "testLinksCategory"
    val screen: String = "testLinksScreen"
    val trailer: String = "testLinksTrailer"
    val personcontext: String = "testLinksPersoncontext"

    /**
     * Positional arguments: season goes fourth and collection seventh.
     */
    fun create() = Links(episode, showvideo, videoplaylist, season, similarContent, relatedItems, collection, longForm, shortForm, clip, series, movie, category, screen, trailer, personcontext)
}
