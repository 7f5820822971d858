/*
 * Builds a domain ContentRating from its API form, mapping type, images and descriptors through
 * injected mappers and also flattening the first image of the rating and of each descriptor into
 * plain fields, so callers get both shapes.
 */
package com.zalravio.android.neutron.datasource.remote.mapper.universalitem

import com.zalravio.android.neutron.datasource.remote.model.universalitem.ContentRatingAPI
import com.quadafen.playplex.domain.model.DescriptorImage
import com.quadafen.playplex.domain.model.universalitem.ContentRating
import javax.inject.Inject

class ContentRatingMapper @Inject constructor(
    private val imageMapper: ImageMapper,
    private val descriptorItemMapper: DescriptorItemMapper,
    private val contentRatingTypeMapper: ContentRatingTypeMapper
) {
    fun map(contentRatingAPI: ContentRatingAPI): ContentRating {
        // Only the first image feeds the flat imageUrl, title, width and height fields; a null or
        // empty list leaves this null.
        val images = contentRatingAPI
            .images
            ?.firstOrNull()

        // Flat image fields fall back to an empty string or 0, while the image and descriptor
        // lists stay null when absent.
        return ContentRating(
            type = contentRatingTypeMapper.map(contentRatingAPI.typeName),
            typeName = contentRatingAPI.typeName,
            description = contentRatingAPI.description,
            contentType = contentRatingAPI.contentType,
            notes = contentRatingAPI.notes,
            images = contentRatingAPI.images?.map { imageMapper.map(it) },
            descriptors = contentRatingAPI.descriptors?.map { descriptorItemMapper.map(it) },
            imageUrl = images?.url ?: "",
            imageTitle = images?.title ?: "",
            imageWidth = images?.width ?: 0,
            imageHeight = images?.height ?: 0,
            descriptorsImages =
            contentRatingAPI.descriptors?.map { descriptor ->
                val descriptorImage = descriptor.images?.firstOrNull()
                // A descriptor with no image still gets an entry, with a null imageUrl and zero
                // sizes.
                DescriptorImage(
                    imageUrl = descriptorImage?.url,
                    imageWidth = descriptorImage?.width ?: 0,
                    imageHeight = descriptorImage?.height ?: 0,
                    contentDescriptor = descriptor.description
                )
            } ?: emptyList()
        )
    }
}
