/*
 * A rating descriptor: optional images and a description text, both nullable.
 */
package com.quadafen.playplex.domain.model.universalitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DescriptorItem(
    val images: List<Image>? = null,
    val description: String? = null
) : Parcelable
