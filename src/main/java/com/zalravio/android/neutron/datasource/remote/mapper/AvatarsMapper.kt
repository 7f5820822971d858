package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.universalitem.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.domain.model.Image
import javax.inject.Inject

class AvatarsMapper @Inject constructor() {
    /**
     * The first image of each item; items without images are skipped.
     */
    fun map(envelope: UniversalItemsEnvelopeAPI?): List<Image> =
        envelope?.data?.items.orEmpty().mapNotNull { item -> item.images?.firstOrNull()?.let { ImageMapper.map(it) } }
}
