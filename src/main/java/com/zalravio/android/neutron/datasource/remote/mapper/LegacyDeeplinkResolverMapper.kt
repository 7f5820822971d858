/*
 * Resolves a legacy deeplink response into a target item, giving LegacyDeeplinkResolverItem.NONE
 * when the response or its data block is missing.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.LegacyDeeplinkItemAPI
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.LegacyDeeplinkResolverItem
import javax.inject.Inject

class LegacyDeeplinkResolverMapper @Inject constructor() {
    /**
     * A missing resume time becomes 0, while a missing autoPlay becomes true; a missing entity
     * type stays null.
     */
    fun map(api: LegacyDeeplinkItemAPI?): LegacyDeeplinkResolverItem = api?.data?.let {
        LegacyDeeplinkResolverItem(
            mgid = it.mgid.orEmpty(),
            entityType = it.entityType?.let { type -> EntityType.from(type) },
            resumeTime = it.resumeTime ?: 0,
            autoPlay = it.autoPlay ?: true
        )
    } ?: LegacyDeeplinkResolverItem.NONE
}
