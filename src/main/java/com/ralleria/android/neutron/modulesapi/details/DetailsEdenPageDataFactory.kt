/*
 * Builds Eden reporting page data from an mgid and an optional category; the item overload
 * forwards the item's mgid, so implementers override only the string version.
 */
package com.ralleria.android.neutron.modulesapi.details

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.eden.EdenPageData

interface DetailsEdenPageDataFactory {

    fun create(mgid: String, contentCategory: ContentCategory? = null): EdenPageData

    fun create(universalItem: UniversalItem, contentCategory: ContentCategory? = null): EdenPageData = create(universalItem.mgid, contentCategory)
}
