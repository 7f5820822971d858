/*
 * Describes a content rating: its type, texts, images and descriptor items.
 */
package com.zalravio.android.neutron.datasource.remote.model.universalitem

data class ContentRatingAPI(
    val typeName: String? = null,
    val description: String? = null,
    val contentType: String? = null,
    val notes: String? = null,
    val images: List<ImageAPI>? = null,
    val descriptors: List<DescriptorItemAPI>? = null
)
