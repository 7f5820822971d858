/*
 * Builds domain Promo objects from two API shapes: a single universal item and a universal-items
 * data block. Strings default to "" and authRestricted defaults to false. Every method sets
 * entityType to EntityType.PROMO and keeps the raw API type in entityRawName. In each method a
 * null input gives Promo.NONE. Only the single-item path uses the injected mappers, for parameters
 * and resource links.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.universalitem.SingleUniversalItemAPI
import com.zalravio.android.neutron.datasource.remote.model.universalitem.UniversalItemsDataAPI
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.main.model.CoreModel

import javax.inject.Inject

internal class PromoMapper @Inject constructor(
    private val promoResourceLinkMapper: PromoResourceLinkMapper,
    private val parametersMapper: ParametersMapper
) {

    /**
     * parentPromo is stored as given and is not mapped here; mapSingleFromData passes null for it.
     * Only this method fills description, displayType, parameters, promoResourceLinks and
     * parentPromo.
     */
    fun mapSingleFromUniversal(api: SingleUniversalItemAPI?, parentPromo: Promo?): Promo {
        return if (api != null) {
            Promo(
                id = api.id.orEmpty(),
                mgid = api.mgid.orEmpty(),
                urlKey = api.urlKey.orEmpty(),
                headerText = api.headerText.orEmpty(),
                subheaderText = api.subheaderText.orEmpty(),
                title = api.title.orEmpty(),
                entityType = EntityType.PROMO,
                entityRawName = api.entityType.orEmpty(),
                description = api.description.orEmpty(),
                url = api.url.orEmpty(),
                isAuthRestricted = api.authRestricted ?: false,
                images = api.images.map(),
                displayType = api.displayType.orEmpty(),
                parentPromo = parentPromo,
                shortDescription = api.shortDescription.orEmpty(),
                parameters = parametersMapper.map(api.parameters),
                subType = api.subType.orEmpty(),
                promoResourceLinks = promoResourceLinkMapper.mapFromUniversal(api.promoResourceLinks)
            )
        } else Promo.NONE
    }

    /**
     * The nested editorialItemsPromo goes through mapSingleFromUniversal with no parent. A missing
     * nested promo therefore becomes Promo.NONE, never null.
     */
    fun mapSingleFromData(item: UniversalItemsDataAPI?): Promo {
        return item?.let {
            Promo(
                id = it.id.orEmpty(),
                mgid = it.mgid.orEmpty(),
                urlKey = it.urlKey.orEmpty(),
                headerText = it.headerText.orEmpty(),
                title = it.title.orEmpty(),
                entityType = EntityType.PROMO,
                entityRawName = it.entityType.orEmpty(),
                subType = it.subType.orEmpty(),
                url = it.url.orEmpty(),
                subheaderText = it.subheaderText.orEmpty(),
                isAuthRestricted = it.authRestricted ?: false,
                images =  it.images.map(),
                shortDescription = it.shortDescription.orEmpty(),
                editorialItemsPromo = mapSingleFromUniversal(it.editorialItemsPromo, null)
            )
        } ?: Promo.NONE
    }

    /**
     * Sets the same fields as mapSingleFromData. The difference is that the caller supplies the
     * editorial promo as any CoreModel, possibly null, instead of it being mapped from the item.
     */
    fun mapPromoFromData(item: UniversalItemsDataAPI?, editorialItemsPromo: CoreModel?): Promo =
        item?.let {
            Promo(
                id = it.id.orEmpty(),
                mgid = it.mgid.orEmpty(),
                urlKey = it.urlKey.orEmpty(),
                headerText = it.headerText.orEmpty(),
                title = it.title.orEmpty(),
                entityType = EntityType.PROMO,
                entityRawName = it.entityType.orEmpty(),
                subType = it.subType.orEmpty(),
                url = it.url.orEmpty(),
                subheaderText = it.subheaderText.orEmpty(),
                isAuthRestricted = it.authRestricted ?: false,
                images =  it.images.map(),
                shortDescription = it.shortDescription.orEmpty(),
                editorialItemsPromo = editorialItemsPromo
            )
        } ?: Promo.NONE
}
