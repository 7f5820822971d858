/*
 * Converts a remote universal-items envelope into a domain UniversalItemsFeed, handing each nested
 * part (images, parameters, promo links, system refs, metadata, entity type, items) to an injected
 * mapper. The envelope's data and metadata go to mapUniversalItemsDataAPI, which sends the item
 * list through mapItems. mapItems maps each item and attaches a parent UniversalItem built from
 * the feed's own fields. Metadata is mapped once per call for the feed, while the raw metadata is
 * passed to each item mapping.
 */
package com.zalravio.android.neutron.datasource.remote.mapper.universalitem

import com.zalravio.android.neutron.datasource.remote.model.universalitem.MetadataAPI
import com.zalravio.android.neutron.datasource.remote.model.universalitem.UniversalItemsDataAPI
import com.zalravio.android.neutron.datasource.remote.model.universalitem.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItemsFeed
import javax.inject.Inject

class UniversalItemsFeedMapper @Inject constructor(
    private val universalItemMapper: UniversalItemMapper,
    private val imageMapper: ImageMapper,
    private val parametersMapper: ParametersMapper,
    private val promoResourceLinkMapper: PromoResourceLinkMapper,
    private val sysRefMapper: SysRefMapper,
    private val metadataMapper: MetadataMapper,
    private val entityTypeMapper: EntityTypeMapper
) {

    /**
     * Passes the envelope's data, which may be null, and its metadata to the private builder.
     */
    fun map(universalItemsEnvelopeAPI: UniversalItemsEnvelopeAPI) = mapUniversalItemsDataAPI(
        universalItemsDataAPI = universalItemsEnvelopeAPI.data,
        metadataAPI = universalItemsEnvelopeAPI.metadata
    )

    private fun mapUniversalItemsDataAPI(
        universalItemsDataAPI: UniversalItemsDataAPI?,
        metadataAPI: MetadataAPI
    ): UniversalItemsFeed {
        // Mapped before the null check so that both the full feed and the fallback feed carry the
        // same metadata.
        val metadata = metadataMapper.map(metadataAPI)
        // When data is null the result holds only metadata, with every other field left at the
        // constructor's defaults. Otherwise the fields are copied across, and nested lists stay
        // null when absent rather than becoming empty.
        return universalItemsDataAPI?.let { feed ->
            UniversalItemsFeed(
                items = mapItems(feed, metadataAPI),
                subheaderText = feed.subheaderText,
                headerText = feed.headerText,
                title = feed.title,
                copy = feed.copy,
                images = feed.images?.map { imageMapper.map(it) },
                id = feed.id,
                mgid = feed.mgid,
                urlKey = feed.urlKey,
                subType = feed.subType,
                entityType = feed.entityType,
                description = feed.description,
                url = feed.url,
                authRestricted = feed.authRestricted,
                displayType = feed.displayType,
                parameters = parametersMapper.map(feed.parameters),
                promoResourceLinks = feed.promoResourceLinks?.map {
                    promoResourceLinkMapper.map(it)
                },
                digitalExclusive = feed.digitalExclusive,
                sysRefs = feed.sysRefs?.map { sysRefMapper.map(it) },
                channelId = feed.channelId,
                shortDescription = feed.shortDescription,
                editorialItemsPromo = universalItemMapper.map(feed.editorialItemsPromo),
                metadata = metadata
            )
        } ?: UniversalItemsFeed(metadata = metadata)
    }

    /**
     * Returns null when the feed has no items list. Items for which universalItemMapper returns
     * null are dropped, so 3 raw items with one unmappable yield 2. Each remaining item is copied
     * with a parentPromo rebuilt from the feed's fields, which gets an empty mgid and an empty
     * image list where the feed has none.
     */
    private fun mapItems(
        dataAPI: UniversalItemsDataAPI,
        metadataAPI: MetadataAPI
    ) = dataAPI.items?.mapNotNull { item ->
        universalItemMapper.map(item, metadataAPI)
    }?.map {
        // Each mapped item keeps a reference to the feed it belongs to
        it.copy(
            parentPromo = UniversalItem(
                id = dataAPI.id,
                mgid = dataAPI.mgid.orEmpty(),
                title = dataAPI.title,
                headerText = dataAPI.headerText,
                subheaderText = dataAPI.subheaderText,
                shortDescription = dataAPI.shortDescription,
                description = dataAPI.description,
                entityType = entityTypeMapper.map(dataAPI.entityType),
                images = dataAPI.images?.map { imageMapper.map(it) } ?: listOf(),
                url = dataAPI.url,
                authRestricted = dataAPI.authRestricted,
                copy = dataAPI.copy,
                channelId = dataAPI.channelId,
                urlKey = dataAPI.urlKey,
                digitalExclusive = dataAPI.digitalExclusive,
                editorialItemsPromo = universalItemMapper.map(dataAPI.editorialItemsPromo),
                displayType = dataAPI.displayType,
                parameters = parametersMapper.map(dataAPI.parameters),
                promoResourceLinks = dataAPI.promoResourceLinks?.map {
                    promoResourceLinkMapper.map(it)
                },
                sysRefs = dataAPI.sysRefs?.map { sysRefMapper.map(it) }
            )
        )
    }
}
