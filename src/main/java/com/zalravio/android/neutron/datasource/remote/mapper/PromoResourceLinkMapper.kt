/*
 * Maps promo resource links, copying type, url, copy and popup as they are and converting an
 * optional image through ImageMapper; a null list gives an empty list.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.universalitem.PromoResourceLinkAPI
import com.quadafen.playplex.domain.model.PromoResourceLink
import javax.inject.Inject

class PromoResourceLinkMapper @Inject constructor() {
    fun mapFromUniversal(links: List<PromoResourceLinkAPI>?): List<PromoResourceLink> = links?.map {
        PromoResourceLink(it.type, it.url, it.copy, it.popup, it.image?.let { image -> ImageMapper.map(image) })
    } ?: emptyList()
}
