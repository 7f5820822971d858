/*
 * Carousel placement and display details as Metadata; every property is optional and private, so
 * other code cannot read them, though the generated equals and toString still include them.
 */
package com.quadafen.playplex.reporting.eden

data class CarouselMetadata(
    private val row: Int? = null,
    private val col: Int? = null,
    private val index: Int? = null,
    private val carouselType: String? = null,
    private val imageMGID: String? = null,
    private val images: List<ImageMetaData>? = null,
    private val carouselTitle: String? = null,
    private val recommendationServiceEndpointUrl: String? = null,
    private val buttonText: String? = null,
    private val carouselRef: String? = null,
    private val contentRef: String? = null,
    private val carouselAspectRatio: String? = null
) : Metadata
