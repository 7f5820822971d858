/*
 * Holds a list of items together with the fields that describe the collection or entity containing
 * them: texts, images, identifiers, sys refs, promo links and parameters.
 */
package com.zalravio.android.neutron.datasource.remote.model.universalitem

/**
 * editorialItemsPromo is a single item stored apart from items. Every field is nullable, so a
 * response with none of these keys still parses, with every field null.
 */
data class UniversalItemsDataAPI(
    val items: List<SingleUniversalItemAPI>? = null,
    val subheaderText: String? = null,
    val headerText: String? = null,
    val title: String? = null,
    val copy: String? = null,
    val images: List<ImageAPI>? = null,
    val id: String? = null,
    val mgid: String? = null,
    val urlKey: String? = null,
    val subType: String? = null,
    val entityType: String? = null,
    val description: String? = null,
    val shortDescription: String? = null,
    val url: String? = null,
    val authRestricted: Boolean? = null,
    val displayType: String? = null,
    val parameters: ParametersAPI? = null,
    val promoResourceLinks: List<PromoResourceLinkAPI>? = null,
    val digitalExclusive: Boolean? = null,
    val sysRefs: List<SysRefAPI>? = null,
    val channelId: String? = null,
    val editorialItemsPromo: SingleUniversalItemAPI? = null
)
