/*
 * Combines item binding, grid focus, title, universal item and image roles for a detail card whose
 * meta is mutable.
 */
package com.quadafen.playplex.tv.modulesapi.cards

import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.quadafen.playplex.tv.modulesapi.contentgrid.GridItemParentFocusListener

interface DetailCardViewModel : ItemViewModel, GridItemParentFocusListener, ContentTitleProvider,
    UniversalItemProvider, DisplayedImageProvider {
    var detailCardMeta: DetailCardMeta
}
