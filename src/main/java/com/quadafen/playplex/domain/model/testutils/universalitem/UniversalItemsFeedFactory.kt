/*
 * Assembles a full UniversalItemsFeed test fixture by combining the other universal item factories
 * with fixed strings and flags. Every field is a public val computed once when the object is first
 * accessed. create() passes those same values into the constructor, so each call returns a feed
 * that shares the same nested lists and objects. Tests can read these fields back to check a
 * mapped feed.
 */
package com.quadafen.playplex.domain.model.testutils.universalitem

import com.quadafen.playplex.domain.model.universalitem.Metadata
import com.quadafen.playplex.domain.model.universalitem.Parameters
import com.quadafen.playplex.domain.model.universalitem.PromoResourceLink
import com.quadafen.playplex.domain.model.universalitem.SysRef
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItemsFeed

object UniversalItemsFeedFactory {
    /**
     * Two items built by separate create calls, so each entry is its own instance.
     */
    val items = listOf(
        UniversalItemFactory.create(null, ParentPromoUniversalItemFactory.create()),
        UniversalItemFactory.create(null, ParentPromoUniversalItemFactory.create())
    )
    val subheaderText = "testUniversalItemsFeedSubheaderText"
    val headerText = "testUniversalItemsFeedHeaderText"
    val title = "testUniversalItemsFeedTitle"
    val copy = "testUniversalItemsFeedCopy"
    val images = listOf(ImageFactory.create(), ImageFactory.create())
    val id: String = "testUniversalItemsFeedId"
    val mgid: String = "testUniversalItemsFeedMgid"
    val urlKey: String = "testUniversalItemsFeedUrlKey"
    val subType: String = "testUniversalItemsFeedSubType"
    val entityType: String = "testUniversalItemsFeedEntityType"
    val fullDescription: String = "testUniversalItemsFeedFullDescription"
    val url: String = "testUniversalItemsFeedUrl"
    val authRestricted: Boolean = true
    val displayType: String = "testUniversalItemsFeedDisplayType"
    val parameters: Parameters = ParametersFactory.create()
    /**
     * Declared as a list of nullable links, but both entries here are non-null.
     */
    val promoResourceLinks: List<PromoResourceLink?> = listOf(
        PromoResourceLinkFactory.create(),
        PromoResourceLinkFactory.create()
    )
    val digitalExclusive: Boolean = true
    val sysRefs: List<SysRef> = listOf(SysRefFactory.create(), SysRefFactory.create())
    val channelId: String = "testUniversalItemsFeedChannelId"
    val description: String = "testUniversalItemsFeedDescription"
    /**
     * Built with a single null argument, unlike the feed items, which also pass a parent promo
     * item.
     */
    val editorialItemsPromo: UniversalItem =
        UniversalItemFactory.create(null)
    val metadata: Metadata = MetadataFactory.create()

    /**
     * The names do not line up one to one here: the feed's description takes fullDescription and
     * shortDescription takes description, so assertions must compare against those crossed fields.
     */
    fun create(): UniversalItemsFeed = UniversalItemsFeed(
        items = items,
        subheaderText = subheaderText,
        headerText = headerText,
        title = title,
        copy = copy,
        images = images,
        id = id,
        mgid = mgid,
        urlKey = urlKey,
        subType = subType,
        entityType = entityType,
        description = fullDescription,
        url = url,
        authRestricted = authRestricted,
        displayType = displayType,
        parameters = parameters,
        promoResourceLinks = promoResourceLinks,
        digitalExclusive = digitalExclusive,
        sysRefs = sysRefs,
        channelId = channelId,
        shortDescription = description,
        editorialItemsPromo = editorialItemsPromo,
        metadata = metadata
    )
}
