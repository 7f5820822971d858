/*
 * Produces the analytics screen name for a details page: a readable page label, an underscore,
 * then the parent item's title. The entity or collection type picks a Page through the injected
 * mapper, and that Page picks the label.
 */
package com.sybenia.android.neutron.details.common.reporting

import com.ralleria.android.neutron.modulesapi.details.DetailsCollectionType
import com.ralleria.android.neutron.modulesapi.details.DetailsPageMapper
import com.ralleria.android.neutron.modulesapi.details.DetailsPageNameFactory
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.pageinfo.Page
import javax.inject.Inject

class DetailsPageNameFactoryImpl @Inject constructor(
    private val pageMapper: DetailsPageMapper
) : DetailsPageNameFactory {

    override fun create(item: UniversalItem): String {
        // A missing entity type is treated as Undefined, which DetailsPageMapperImpl turns into
        // EPISODES.
        val page = pageMapper.map(item.entityType ?: EntityType.Undefined)
        val detailsParentName = item.title.orEmpty()

        return format(page, detailsParentName)
    }

    override fun createForCollection(
        parent: UniversalItem,
        collectionType: DetailsCollectionType
    ): String {
        val page = pageMapper.map(collectionType)
        val detailsParentName = parent.title.orEmpty()

        return format(page, detailsParentName)
    }

    /**
     * For a movie titled "Heat" this gives "movie screen_Heat". A null title still keeps the
     * underscore: "movie screen_".
     */
    private fun format(page: Page, detailsParentName: String) =
        getReportedName(page) + "_${detailsParentName}"

    /**
     * The when has no else, so it covers every Page value. FULL_SHOW is reported as "events
     * screen".
     */
    private fun getReportedName(page: Page) = when (page) {
        Page.SPECIALS -> "special screen"
        Page.COLLECTION_LANDING -> "collection landing screen"
        Page.EPISODES -> "episodes screen"
        Page.MOVIE -> "movie screen"
        Page.RELATED -> "related screen"
        Page.EXTRAS -> "extras screen"
        Page.FULL_SHOW -> "events screen"
        Page.DETAILS -> "details screen"
        Page.EDITORIAL_COLLECTION -> "editorial collections detail screen"
        Page.SELECTOR -> "Profile Selector Screen"
    }
}
