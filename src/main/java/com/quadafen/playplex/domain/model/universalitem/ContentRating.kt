package com.quadafen.playplex.domain.model.universalitem

import android.os.Parcelable
import com.quadafen.playplex.domain.model.DescriptorImage
import kotlinx.parcelize.Parcelize

/**
 * imageUrl, imageTitle, imageWidth and imageHeight come from the first rating image;
 * descriptorsImages holds the first image of each descriptor.
 */
@Parcelize
data class ContentRating(
    val type: ContentRatingType? = null,
    val typeName: String? = null,
    val description: String? = null,
    val contentType: String? = null,
    val notes: String? = null,
    val images: List<Image>? = null,
    val descriptors: List<DescriptorItem>? = null,
    val imageUrl: String = "",
    val imageTitle: String = "",
    val imageWidth: Int = 0,
    val imageHeight: Int = 0,
    val descriptorsImages: List<DescriptorImage> = emptyList()
) : Parcelable {

    companion object {
        val EMPTY = ContentRating()
    }
}
