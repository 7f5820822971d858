/*
 * Featured card view model joining title, universal item and displayed-image roles, plus its image
 * list.
 */
package com.quadafen.playplex.tv.modulesapi.cards

import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.quadafen.playplex.domain.model.universalitem.Image

interface FeaturedCardViewModel : ItemViewModel, ContentTitleProvider, UniversalItemProvider,
    DisplayedImageProvider {
    val images: List<Image>
}
