/*
 * Poster card view model adding read-only poster meta to title, item and image roles.
 */
package com.quadafen.playplex.tv.modulesapi.cards

import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel

interface PosterCardViewModel : ItemViewModel, ContentTitleProvider, UniversalItemProvider,
    DisplayedImageProvider {
    val meta: PosterCardMeta
}
