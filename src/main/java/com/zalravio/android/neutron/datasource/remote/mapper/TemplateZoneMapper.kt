/*
 * Maps a template zone feed into a TemplateZone. It copies the text fields, converts promo
 * resource links, and picks the background and logo images out of the zone's image list.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.TemplateZoneFeedApi
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.ImageUsageType
import com.quadafen.playplex.domain.model.PromoResourceLink
import com.quadafen.playplex.domain.model.TemplateZone
import javax.inject.Inject

class TemplateZoneMapper @Inject constructor() {

    fun map(templateZoneFeedApi: TemplateZoneFeedApi): TemplateZone {
        val itemData = templateZoneFeedApi.data
        // Images are mapped once and searched twice below. find returns the first match, so only
        // the first image of a usage type is used, and null is returned when none matches.
        val images: List<Image> = ImageMapper.map(itemData.images)

        return TemplateZone(
            title = itemData.title,
            mgid = itemData.mgid,
            urlKey = itemData.urlKey,
            subheaderText = itemData.subheaderText,
            headerText = itemData.headerText,
            entityType = itemData.entityType,
            subType = itemData.subType,
            copy = itemData.copy,
            promoResourceLinks = itemData.promoResourceLinks?.map {
                // A promo link's image is optional and maps to null when absent; a null promo link
                // list becomes empty.
                PromoResourceLink(
                    it.type,
                    it.url,
                    it.copy,
                    it.popup,
                    it.image?.let { img -> ImageMapper.map(img) }
                )
            } ?: emptyList(),
            backgroundImage = images.find { it.imageUsageType == ImageUsageType.BACKGROUND },
            logoImage = images.find { it.imageUsageType == ImageUsageType.SHOW_LOGO }
        )
    }
}
