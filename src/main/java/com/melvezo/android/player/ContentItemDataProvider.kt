package com.melvezo.android.player

import com.quadafen.android.player.utils.adapters.ContentItemData

/**
 * The data of the content item currently loaded; null when none is.
 */
interface ContentItemDataProvider {
    val contentItemData: ContentItemData?
}
