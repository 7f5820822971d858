/*
 * Turns a BrowseAPI response into the domain Browse, flattening data.browse into a title, layout,
 * mgid and list of sub-categories. A missing response or a missing browse block returns a default
 * Browse(). Otherwise, missing strings become empty.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.BrowseAPI
import com.zalravio.android.neutron.datasource.remote.model.BrowseCategoryAPI
import com.quadafen.playplex.domain.model.Browse
import com.quadafen.playplex.domain.model.BrowseLayout
import com.quadafen.playplex.domain.model.BrowseSubCategory
import javax.inject.Inject

class BrowseMapper @Inject constructor() {

    fun map(browseAPI: BrowseAPI?): Browse {

        val data = browseAPI?.data?.browse
        return if (data == null) {
            Browse()
        } else {
            Browse(
                title = data.title ?: "",
                layout = toLayout(data.layout),
                mgid = data.mgid ?: "",
                categories = data.items?.map {
                    // Each category records the parent's mgid, which is empty if the parent has
                    // none.
                    toBrowseCategory(it, data.mgid ?: "")
                } ?: emptyList()
            )
        }
    }

    /**
     * Only "MULTI" selects the multi layout. "SINGLE", null or any other value, including
     * lowercase "multi", falls back to SINGLE.
     */
    private fun toLayout(layout: String?): BrowseLayout {
        return when {
            layout == "MULTI" -> BrowseLayout.MULTI
            layout == "SINGLE" -> BrowseLayout.SINGLE
            else -> BrowseLayout.SINGLE
        }
    }

    private fun toBrowseCategory(category: BrowseCategoryAPI, parentMgid: String) =
        BrowseSubCategory(
            id = category.id ?: "",
            title = category.title ?: "",
            dataSource = category.dataSource ?: "",
            parentMgid = parentMgid
        )
}
