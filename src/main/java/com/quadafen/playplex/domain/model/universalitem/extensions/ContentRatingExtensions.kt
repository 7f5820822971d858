/*
 * Translates content ratings between the old single-rating model and the universal list-of-ratings
 * model in both directions. Old-to-new wraps one rating in a list, and new-to-old reads only the
 * first entry. A type value of 16 or 18 maps to GRating or GPlusRating and back, and any other
 * value becomes null. NONE on the old side and EMPTY or an empty list on the new side stand for no
 * rating.
 */
package com.quadafen.playplex.domain.model.universalitem.extensions

import com.quadafen.playplex.domain.model.ContentRating
import com.quadafen.playplex.domain.model.DescriptorImage
import com.quadafen.playplex.domain.model.universalitem.ContentRatingType
import com.quadafen.playplex.domain.model.universalitem.DescriptorItem

fun List<com.quadafen.playplex.domain.model.universalitem.ContentRating>?.toOldContentRating(): com.quadafen.playplex.domain.model.ContentRating {
    // A null list, an empty list, or a first entry without a content type all give NONE; entries
    // after the first are never read.
    return if (this.isNullOrEmpty()) {
        ContentRating.NONE
    } else {
        first().takeIf { it.contentType != null }?.toOldContentRating() ?: ContentRating.NONE
    }
}

fun com.quadafen.playplex.domain.model.universalitem.ContentRating?.toOldContentRating(): com.quadafen.playplex.domain.model.ContentRating {
    return when {
        // A missing content type counts as no rating, even when the other fields are set.
        this?.contentType == null -> ContentRating.NONE
        else -> {
            // Only the first image is used, and a missing width or height becomes 0.
            val ratingImage = this.images?.firstOrNull()
            com.quadafen.playplex.domain.model.ContentRating(
                typeName = this.typeName.orEmpty(),
                type = mapContentRatingTypeToAge(this.type),
                description = this.description.orEmpty(),
                notes = this.notes,
                imageUrl = ratingImage?.url,
                imageTitle = ratingImage?.title,
                imageWidth = ratingImage?.width ?: 0,
                imageHeight = ratingImage?.height ?: 0,
                descriptorsImages = this.descriptors?.map { it.toOldDescriptor() } ?: emptyList()
            )
        }
    }
}

private fun DescriptorItem.toOldDescriptor(): DescriptorImage {
    val descriptorImage = this.images?.firstOrNull()
    return DescriptorImage(
        imageUrl = descriptorImage?.url,
        imageWidth = descriptorImage?.width ?: 0,
        imageHeight = descriptorImage?.height ?: 0,
        contentDescriptor = this.description
    )
}

/**
 * GRating gives 16 and GPlusRating gives 18; the reverse mapping in toNewSingleContentRating must
 * stay in step with this one.
 */
private fun mapContentRatingTypeToAge(type: ContentRatingType?): Int? {
    return when (type) {
        ContentRatingType.GRating -> 16
        ContentRatingType.GPlusRating -> 18
        else -> null
    }
}

/**
 * Returns the descriptor images followed by one extra entry built from the rating's own image and
 * description, so two descriptors give three entries.
 */
fun com.quadafen.playplex.domain.model.universalitem.ContentRating.getContentDescriptions(): List<DescriptorImage> {
        val descriptions = mutableListOf<DescriptorImage>()
        descriptions.addAll(this.descriptorsImages)
        descriptions.add(DescriptorImage(imageUrl, imageWidth, imageHeight, description))
        return descriptions.toList()
    }

@get:JvmName("contentDescriptionsOf")
val com.quadafen.playplex.domain.model.universalitem.ContentRating.contentDescriptions: List<DescriptorImage>
    get() = getContentDescriptions()

/**
 * True only for a non-null rating that does not equal EMPTY.
 */
fun com.quadafen.playplex.domain.model.universalitem.ContentRating?.isDefined(): Boolean =
    this != null && this != com.quadafen.playplex.domain.model.universalitem.ContentRating.EMPTY

/**
 * The universal-item rating of an old one, its age turned back into the rating type. NONE gives
 * EMPTY.
 */
fun ContentRating.toNewSingleContentRating(): com.quadafen.playplex.domain.model.universalitem.ContentRating =
    if (this == ContentRating.NONE) {
        com.quadafen.playplex.domain.model.universalitem.ContentRating.EMPTY
    } else {
        // contentType is copied from typeName, so converting back with toOldContentRating yields a
        // rating rather than NONE. For example, a type of 16 becomes GRating here and comes back
        // as 16.
        com.quadafen.playplex.domain.model.universalitem.ContentRating(
            type = when (type) {
                16 -> ContentRatingType.GRating
                18 -> ContentRatingType.GPlusRating
                else -> null
            },
            typeName = typeName,
            description = description,
            contentType = typeName,
            notes = notes,
            imageUrl = imageUrl.orEmpty(),
            imageTitle = imageTitle.orEmpty(),
            imageWidth = imageWidth,
            imageHeight = imageHeight,
            descriptorsImages = descriptorsImages
        )
    }

/**
 * NONE gives an empty list, so the item has no rating.
 */
fun ContentRating.toNewContentRating(): List<com.quadafen.playplex.domain.model.universalitem.ContentRating> =
    if (this == ContentRating.NONE) emptyList() else listOf(toNewSingleContentRating())
