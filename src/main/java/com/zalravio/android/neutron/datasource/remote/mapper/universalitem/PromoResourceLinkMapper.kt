/*
 * Maps an API promo resource link to its domain form. The type string becomes a
 * PromoResourceLinkType, while url, copy and popup are copied, and the image goes through
 * ImageMapper.mapNullable. A null input yields null.
 */
package com.zalravio.android.neutron.datasource.remote.mapper.universalitem

import com.zalravio.android.neutron.datasource.remote.model.universalitem.PromoResourceLinkAPI
import com.quadafen.playplex.domain.model.universalitem.PromoResourceLink
import com.quadafen.playplex.domain.model.universalitem.PromoResourceLinkType
import javax.inject.Inject

class PromoResourceLinkMapper @Inject constructor(
    private val imageMapper: ImageMapper
){

    fun map(promoResourceLinkAPI: PromoResourceLinkAPI?): PromoResourceLink? {
        return promoResourceLinkAPI?.let {
            PromoResourceLink(
                type = mapPromoResourceLinkType(it.type),
                url = it.url,
                copy = it.copy,
                popup = it.popup,
                image = imageMapper.mapNullable(it.image)
            )
        }
    }

    /**
     * Matching is exact and case-sensitive. Both "Button1" and "Button" give ButtonPrimary, and
     * null or any unlisted string, such as "button", falls back to NoButton.
     */
    private fun mapPromoResourceLinkType(type: String?): PromoResourceLinkType = when (type) {
        "buttonAndroid" -> PromoResourceLinkType.Button
        "buttonFireTv" -> PromoResourceLinkType.ButtonFireTV
        "Button1" -> PromoResourceLinkType.ButtonPrimary
        "Button2" -> PromoResourceLinkType.ButtonSecondary
        "buttonAndroidTv" -> PromoResourceLinkType.ButtonAFTV
        "Button" -> PromoResourceLinkType.ButtonPrimary
        else -> PromoResourceLinkType.NoButton
    }
}
