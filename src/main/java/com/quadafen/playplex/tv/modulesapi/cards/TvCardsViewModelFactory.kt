/*
 * Declares the factory that builds the three TV card view model kinds: poster, detail and
 * featured. Every method needs the universal item and an item event listener. Poster and detail
 * cards also take a grid item spec. Defaults fill in the optional ids, images and display flags.
 */
package com.quadafen.playplex.tv.modulesapi.cards

import android.view.ViewGroup
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.Ribbon
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridItemSpec

interface TvCardsViewModelFactory {

    /**
     * Only the item, spec and listener are required. Meta defaults to PosterCardMeta.NONE and
     * images to an empty list.
     */
    fun createPosterCardViewModel(
        id: Int? = null,
        universalItem: UniversalItem,
        images: List<Image> = emptyList(),
        displayMeta: Boolean = true,
        meta: PosterCardMeta = PosterCardMeta.NONE,
        itemSpec: ContentGridItemSpec,
        itemEventListener: ItemEventListener
    ): PosterCardViewModel

    /**
     * Ribbon, progress handler, parent model and module have no defaults. showDescription and
     * hideMetaOnFocus stay off unless set.
     */
    fun createDetailCardViewModel(
        id: Int? = null,
        isInContinueWatchingCarousel: Boolean,
        images: List<Image> = emptyList(),
        detailCardMeta: DetailCardMeta,
        displayMeta: Boolean = true,
        showDescription: Boolean = false,
        hideMetaOnFocus: Boolean = false,
        ribbon: Ribbon,
        cardProgressHandler: CardProgressHandler,
        universalItem: UniversalItem,
        itemSpec: ContentGridItemSpec,
        parentModel: UniversalItem,
        itemEventListener: ItemEventListener,
        module: Module
    ): DetailCardViewModel

    /**
     * Width defaults to WRAP_CONTENT, and the ribbon defaults to one with plexPassBadge set. To
     * drop the badge, callers must pass their own ribbon.
     */
    fun createFeaturedCardViewModel(
        ribbon: Ribbon = Ribbon(plexPassBadge = true),
        entityType: EntityType? = null,
        cardWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        meta: FeaturedCardMeta,
        images: List<Image> = emptyList(),
        universalItem: UniversalItem,
        itemEventListener: ItemEventListener
    ): FeaturedCardViewModel
}
