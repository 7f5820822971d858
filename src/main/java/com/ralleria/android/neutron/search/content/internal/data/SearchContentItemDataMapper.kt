/*
 * Turns one UniversalItem search result into the adapter item shown in the search list. It decides
 * whether a content-rating icon is visible, and wraps the click so the app content context is
 * updated before the caller's handler runs.
 */
package com.ralleria.android.neutron.search.content.internal.data

import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.ralleria.android.neutron.search.content.internal.SearchContentItemData
import com.ralleria.android.neutron.search.content.internal.SearchContentItemFactory
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.getContentDescriptions
import com.quadafen.playplex.domain.model.universalitem.extensions.singleContentRating
import javax.inject.Inject

class SearchContentItemDataMapper @Inject constructor(
    private val errorDrawableCreator: ErrorDrawableCreator,
    private val itemFactory: SearchContentItemFactory,
    private val appContentContextUpdater: AppContentContextUpdater
) {
    fun map(
        universalItem: UniversalItem,
        onItemClick: (UniversalItem, Int) -> Unit,
        onContentRatingClicked: () -> Unit
    ): SearchContentItemData {
        val contentRating = universalItem.singleContentRating()
        // A missing single rating gives an empty description list. That hides the rating icon and
        // passes no icon URLs to the factory.
        val contentDescriptions = contentRating?.getContentDescriptions() ?: emptyList()

        // The icon shows only when descriptions exist and the item is an Episode or a
        // ShowVideo.Clip. For example, a clip with one description shows it, but an episode with
        // none does not, and neither does any other entity type with descriptions.
        val isOpenableInPlayer = contentDescriptions.isNotEmpty() &&
            (
                universalItem.entityType is EntityType.Episode ||
                    universalItem.entityType is EntityType.ShowVideo.Clip
                )

        return itemFactory.toSearchContentAdapterContentItem(
            errorDrawableCreator = errorDrawableCreator,
            homeModel = universalItem.toHomeModel(),
            ratingIconVisible = isOpenableInPlayer,
            ratingIconUrls = contentDescriptions,
            onClick = { index ->
                appContentContextUpdater.onClick(universalItem.isKidsContent ?: false)
                onItemClick(universalItem, index)
            },
            onContentRatingClick = onContentRatingClicked
        )
    }
}
