/*
 * Builds a promo-style UniversalItem for tests from this object's constants and the smaller
 * factories in this package, and nests a further UniversalItem as editorialItemsPromo. All nested
 * values are built once, when the object is first accessed, and every item that create returns
 * shares them.
 */
package com.quadafen.playplex.domain.model.testutils.universalitem

import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.Parameters
import com.quadafen.playplex.domain.model.universalitem.PromoResourceLink
import com.quadafen.playplex.domain.model.universalitem.SysRef
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

object ParentPromoUniversalItemFactory {
    val subheaderText: String = "testUniversalItemsFeedSubheaderText"
    val headerText: String = "testUniversalItemsFeedHeaderText"
    val title: String = "testUniversalItemsFeedTitle"
    val copy: String = "testUniversalItemsFeedCopy"
    val images: List<Image> = listOf(ImageFactory.create(), ImageFactory.create())
    val id: String = "testUniversalItemsFeedId"
    val mgid: String = "testUniversalItemsFeedMgid"
    val urlKey: String? = "testUniversalItemsFeedUrlKey"
    val subType: String = "testUniversalItemsFeedSubType"
    /**
     * Undefined here, unlike the Series that ParentEntityFactory uses.
     */
    val entityType: EntityType.Undefined = EntityType.Undefined
    /**
     * Differs from shortDescription's string, so a test can tell which field a value came from.
     */
    val description: String = "testUniversalItemsFeedFullDescription"
    val url: String = "testUniversalItemsFeedUrl"
    val authRestricted: Boolean = true
    val displayType: String = "testUniversalItemsFeedDisplayType"
    val parameters: Parameters = ParametersFactory.create()
    val promoResourceLinks: List<PromoResourceLink> = listOf(PromoResourceLinkFactory.create(), PromoResourceLinkFactory.create())
    val digitalExclusive: Boolean = true
    val sysRefs: List<SysRef> = listOf(SysRefFactory.create(), SysRefFactory.create())
    val channelId: String = "testUniversalItemsFeedChannelId"
    val shortDescription: String? = "testUniversalItemsFeedDescription"
    /**
     * Evaluated once during object initialisation, so every promo item shares this nested
     * instance.
     */
    val editorialItemsPromo: UniversalItem? = UniversalItemFactory.create(null)

    /**
     * Only id, mgid and title are passed by position; the rest are named, so their order need not
     * match the constructor, and any UniversalItem parameter not named here keeps its default.
     */
    fun create() = UniversalItem(id, mgid, title, headerText = headerText, subheaderText = subheaderText, shortDescription = shortDescription, description = description, entityType = entityType, images = images, channelId = channelId, authRestricted = authRestricted, urlKey = urlKey, displayType = displayType, promoResourceLinks = promoResourceLinks, parameters = parameters, digitalExclusive = digitalExclusive, sysRefs = sysRefs, editorialItemsPromo = editorialItemsPromo, url = url, copy = copy)
}
