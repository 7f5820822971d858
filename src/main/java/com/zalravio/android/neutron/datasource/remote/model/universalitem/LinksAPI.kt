/*
 * Holds the links from an item to its related feeds, with one nullable string per relation, such
 * as episode, season, clip, trailer or similarContent.
 */
package com.zalravio.android.neutron.datasource.remote.model.universalitem

data class LinksAPI(
    val episode: String? = null,
    val showvideo: String? = null,
    val videoplaylist: String? = null,
    val season: String? = null,
    val similarContent: String? = null,
    val relatedItems: String? = null,
    val collection: String? = null,
    val shortForm: String? = null,
    val clip: String? = null,
    val series: String? = null,
    val movie: String? = null,
    val category: String? = null,
    val screen: String? = null,
    val trailer: String? = null,
    val personcontext: String? = null
)
