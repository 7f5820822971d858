package com.quadafen.playplex.tv.modulesapi.cards

import com.quadafen.playplex.domain.model.Image

interface DisplayedImageProvider {
    /**
     * The image that the card shows, reported when the card is clicked.
     */
    val displayedImage: Image
}
