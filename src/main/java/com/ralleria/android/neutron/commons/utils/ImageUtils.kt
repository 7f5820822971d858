/*
 * Chooses one image from a list for a screen slot and can turn the choice into a sized URL through
 * appendImageQueryParams. A choice can rest on a usage type plus an aspect-ratio label, the
 * tallest image with a label, closeness of width/height ratio and area to a wanted size, or
 * nearest label followed by pixel distance. The public helpers funnel into two private searches:
 * getBestMatchFor, which works on labels, and the getBestMatchImageFor scan, which works on
 * computed sizes. Empty lists give null, or an empty string for the URL helpers.
 */
package com.ralleria.android.neutron.commons.utils

import com.sybenia.shared.core.Size
import com.sybenia.shared.core.isNullOrEmpty
import com.sybenia.shared.core.sizeOf
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.ImageUsageType
import kotlin.math.abs

/**
 * The first step needs both a usage-type match and an exact label, so the default empty usageTypes
 * never matches it. A null aspectRatio skips the tallest-image step and falls straight to the
 * first element.
 */
fun List<Image>.findImage(
    usageTypes: Set<ImageUsageType> = emptySet(),
    aspectRatio: AspectRatio? = null,
): Image? = find { it.imageUsageType in usageTypes && it.aspectRatio == aspectRatio } ?: aspectRatio?.let {
    getBestMatchFor(aspectRatio)
} ?: firstOrNull()

fun getCarouselImage(images: List<Image>): Image? = images.getBestMatchFor(AspectRatio.ASPECT_RATIO_1X1)

fun getCarouselTvImage(images: List<Image>): Image? = images.getBestMatchFor(AspectRatio.ASPECT_RATIO_16X9)

/**
 * If there is no 16:9 image, this falls back to the first element, and to null for an empty list.
 */
fun getVideoImage(images: List<Image>): Image? = images.getBestMatchFor(AspectRatio.ASPECT_RATIO_16X9)
    ?: if (images.isNotEmpty()) {
        images[0]
    } else {
        null
    }

/**
 * Keeps the tallest image whose label equals the target. The strict greater-than means that on a
 * tie the earliest image stays chosen.
 */
private fun List<Image>.getBestMatchFor(aspectRatio: AspectRatio): Image? {
    var bestAspectRatioImage: Image? = null
    // The value -1 lets even a zero-height image with a matching label win.
    var bestAspectRatioImageHeight = HEIGHT_UNDEFINED
    forEach { image ->
        val imageHeight = image.height
        if (aspectRatio == image.aspectRatio && imageHeight > bestAspectRatioImageHeight) {
            bestAspectRatioImage = image
            bestAspectRatioImageHeight = imageHeight
        }
    }

    return bestAspectRatioImage
}

fun List<Image>.heroOrFirstImage() = heroImage() ?: firstImage()

/**
 * Returns the first image's URL, or an empty string when the list is empty.
 */
fun List<Image>.firstImage() = firstOrNull()?.url ?: ""

fun List<Image>.heroImage() = getVideoImage(this)?.url ?: ""

fun List<Image>.getBestMatchImageFor(
    size: Size,
    crop: Boolean? = null,
): String {
    val bestPortfolioImage = getBestMatchImageFor(size)
    // The requested width and height are appended, not the chosen image's own size.
    return bestPortfolioImage?.getUrlWithParams(size.width, size.height, crop) ?: ""
}

/**
 * A one-element list returns that element at once. Otherwise the scan starts from the first image
 * and moves to each later image whose ratio difference is no worse and whose area accuracy beats
 * the current one. For example, with a wanted size of 100x100, a 200x200 best has accuracy -30000
 * and a 120x120 candidate has -4400. Both ratios differ by 0, so the candidate wins.
 */
fun List<Image>.getBestMatchImageFor(desiredSize: Size): Image? {
    val desiredAspectRatio = desiredSize.aspectRatio()

    var bestImage: Image? = singleOrNull()
    when {
        bestImage != null -> bestImage
        isNotEmpty() -> {
            bestImage = first()

            forEach { image ->
                val bestSize = bestImage!!.getSize()
                val candidateSize = image.getSize()

                val bestAspectRatioDifference = bestSize.aspectRatioDifference(desiredAspectRatio)
                val candidateAspectRatioDifference = candidateSize.aspectRatioDifference(desiredAspectRatio)

                val imageIsMoreAccurateThanBestImage =
                    candidateAspectRatioDifference.isMoreAccurateThanOrEqualTo(bestAspectRatioDifference) &&
                        desiredSize.accuracy(candidateSize)
                            .isBestFitOrMoreAccurateThan(desiredSize.accuracy(bestSize))

                if (imageIsMoreAccurateThanBestImage) {
                    bestImage = image
                }
            }

            bestImage
        }
        else -> null
    }
    return bestImage
}

fun Image.getUrlWithParams(
    width: Int? = null,
    height: Int? = null,
    crop: Boolean? = null,
): String = url.appendImageQueryParams(width, height, crop)

private fun Image.getSize() = sizeOf(width, height)

private fun Size.aspectRatioDifference(desiredAspectRatio: Float): Float {
    val aspectRatio = aspectRatio()
    return if (aspectRatio > desiredAspectRatio) {
        aspectRatio - desiredAspectRatio
    } else
        desiredAspectRatio - aspectRatio
}

/**
 * A zero width or height gives Float.MAX_VALUE, so such sizes end up far from any real ratio.
 */
private fun Size.aspectRatio(): Float = if (width == 0 || height == 0) {
    Float.MAX_VALUE
} else {
    width.toFloat() / height
}

/**
 * The result is positive when the other size has less area than this one and negative when it has
 * more.
 */
private fun Size.accuracy(otherSize: Size) = (width * height) - (otherSize.width * otherSize.height)

// Accuracy is the desired area minus the candidate area; zero means a perfect fit.
private fun Int.isBestFitOrMoreAccurateThan(otherAccuracy: Int): Boolean {
    // When both accuracies are negative (both larger than wanted), the smaller overshoot wins.
    // Otherwise the lower value wins, so an oversized candidate at -4400 replaces an undersized
    // best at 3600.
    return if (this == PERFECT_FIT_SIZE_ACCURACY && this != otherAccuracy) {
        true
    } else if (this < 0 && otherAccuracy < 0) {
        this > otherAccuracy
    } else {
        this < otherAccuracy
    }
}

/**
 * Using <= lets equal ratio differences fall through to the area test.
 */
private fun Float.isMoreAccurateThanOrEqualTo(bestFitAspectRatioDiff: Float): Boolean = this <= bestFitAspectRatioDiff

/**
 * Uses images with the exact label if there are any. If not, it finds the image whose computed
 * ratio is nearest the label's numeric ratio and takes every image sharing that image's label. A
 * null label there gives a null group and so a null result. With a size, the group member with the
 * smallest width-plus-height distance wins. For a wanted 300x200, a 320x180 image (40) beats a
 * 400x300 image (200).
 */
fun List<Image>.findClosestMatchTo(aspectRatio: AspectRatio, size: Size? = null): Image? {
    if (isEmpty()) return null

    val imagesWithAspectRatio = findImagesWithAspectRatio(aspectRatio)

    val bestAspectRatioImages: List<Image>? = if (imagesWithAspectRatio.isNullOrEmpty()) {
        val bestAspectRatioImage = minByOrNull { it.aspectRatioDiffWith(aspectRatio.ratio) }
        findImagesWithAspectRatio(bestAspectRatioImage?.aspectRatio)
    } else {
        imagesWithAspectRatio
    }

    if (size != null) {
        val closestSizeMatch = bestAspectRatioImages?.minByOrNull { it.sizeDiffWith(size) }
        if (closestSizeMatch != null) return closestSizeMatch
    }

    return bestAspectRatioImages?.firstOrNull()
}

/**
 * The fallback search gets no size, so it returns the first image of the nearest label group.
 */
fun List<Image>.findImageWithAspectRatio(aspectRatio: AspectRatio, fallbackAspectRatio: AspectRatio): Image? {
    val imageWithAspectRatio = findImageWithAspectRatio(aspectRatio)
    if (imageWithAspectRatio != null) {
        return imageWithAspectRatio
    }
    return findClosestMatchTo(fallbackAspectRatio)
}

private fun Image.aspectRatioDiffWith(desiredAspectRatio: Float): Float =
    abs(width.toFloat() / height - desiredAspectRatio)

/**
 * The width and height distances are added, not combined into area, so 10 pixels off in either
 * direction count the same.
 */
private fun Image.sizeDiffWith(desiredSize: Size): Int =
    abs(width - desiredSize.width) + abs(height - desiredSize.height)

private fun List<Image>.findImagesWithAspectRatio(aspectRatio: AspectRatio?): List<Image>? =
    aspectRatio?.let { filter { it.aspectRatio == aspectRatio } }

private fun List<Image>.findImageWithAspectRatio(aspectRatio: AspectRatio): Image? =
    find { it.aspectRatio == aspectRatio }

private const val HEIGHT_UNDEFINED = -1
private const val PERFECT_FIT_SIZE_ACCURACY = 0
