/*
 * Pairs raw content data with its prepared item, builds the content item lazily, and passes close
 * on to the prepared item.
 */
package com.melvezo.android.player.content

import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.utils.adapters.ContentItemData

data class UvpData(
        val contentItemData: ContentItemData,
        private val preparedContentItem: UvpPreparedContentItem
) : PreparedContentItem.Data {
    /**
     * Built on the first getContentItem call and then returned each time after that.
     */
    private val uvpContentItem by lazy {
        UvpContentItem(contentItemData)
    }

    override fun getContentItem(): UvpContentItem {
        return uvpContentItem
    }

    override fun getPreparedContentItem(): UvpPreparedContentItem {
        return preparedContentItem
    }

    override fun close() {
        preparedContentItem.close()
    }

    /**
     * Overrides the data-class toString, so the field contents are not printed.
     */
    override fun toString() = "UvpData"
}
