/*
 * Builds reporting page data for a details screen, using the mgid both in the view path and as the
 * content reference.
 */
package com.sybenia.android.neutron.details.common.reporting

import com.ralleria.android.neutron.modulesapi.details.ContentCategory
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory
import com.quadafen.playplex.reporting.eden.EdenPageData
import javax.inject.Inject

class DetailsEdenPageDataFactoryImpl @Inject constructor() : DetailsEdenPageDataFactory {

    override fun create(mgid: String, contentCategory: ContentCategory?) = EdenPageData(
        viewPath = "content/detail/$mgid" + when (contentCategory) {
            null -> ""
            ContentCategory.EXTRAS -> "?content=extras"
            ContentCategory.VIDEOS -> "?content=videos"
            ContentCategory.RELATED -> "?content=related"
            ContentCategory.EPISODES -> "?content=episodes"
            ContentCategory.FULL_SHOW -> "?content=fullshow"
        },
        contentRef = mgid
    )
}
