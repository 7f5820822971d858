/*
 * Contract for items that expose a list of images, which may be empty.
 */
package com.quadafen.playplex.domain.model

interface ItemWithImages {
    val images: List<Image>
}
