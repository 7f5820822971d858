/*
 * Picks one image from a list by usage type, aspect ratio or pixel size, and can turn the pick
 * into a sized URL. getBestMatchFor takes the tallest image with an exact ratio.
 * getBestMatchImageFor first compares each image's width-to-height ratio with a desired Size, then
 * compares areas. findClosestMatchTo falls back to the nearest ratio and the smallest
 * width-plus-height gap. A missing width or height counts as zero, and the string helpers return
 * an empty string instead of null.
 */
@file:JvmName("UniversalImageUtilsKt")

package com.ralleria.android.neutron.commons.utils

import com.sybenia.shared.core.Size
import com.sybenia.shared.core.isNullOrEmpty
import com.sybenia.shared.core.sizeOf
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.ImageUsageType
import kotlin.math.abs

private const val PERFECT_FIT_SIZE_ACCURACY = 0

private const val HEIGHT_UNDEFINED = -1

/**
 * The steps are tried in order: an image with a listed usage type and exactly this ratio, then the
 * tallest image with this ratio, then the first image. An empty usageTypes never matches. A null
 * aspectRatio matches only ratio-less images in the first step, and then goes straight to the
 * first image.
 */
fun List<Image>.findImage(usageTypes: Set<ImageUsageType> = emptySet(), aspectRatio: AspectRatio? = null): Image? {
    return firstOrNull { usageTypes.contains(it.imageUsageType) && it.aspectRatio == aspectRatio }
        ?: aspectRatio?.let { getBestMatchFor(it) } ?: firstOrNull()
}

fun getCarouselImage(images: List<Image>): Image? = images.getBestMatchFor(AspectRatio.ASPECT_RATIO_1X1)

fun getCarouselTvImage(images: List<Image>): Image? = images.getBestMatchFor(AspectRatio.ASPECT_RATIO_16X9)

fun getVideoImage(images: List<Image>): Image? {
    return images.getBestMatchFor(AspectRatio.ASPECT_RATIO_16X9) ?: images.firstOrNull()
}

/**
 * Starting at -1 lets an image with height 0 or no height still win. On equal heights the earlier
 * image stays, because only a strictly greater height replaces it.
 */
private fun List<Image>.getBestMatchFor(aspectRatio: AspectRatio): Image? {
    var topScoreImage: Image? = null
    var topScore = HEIGHT_UNDEFINED
    forEach { image ->
        val score = image.height ?: 0
        if (aspectRatio == image.aspectRatio && score > topScore) {
            topScoreImage = image
            topScore = score
        }
    }
    return topScoreImage
}

fun List<Image>.heroOrFirstImage(): String {
    return heroImage() ?: firstImage()
}

fun List<Image>.firstImage(): String {
    return firstOrNull()?.url.orEmpty()
}

fun List<Image>.heroImage(): String {
    return getVideoImage(this)?.url.orEmpty()
}

fun List<Image>.getBestMatchImageFor(size: Size, crop: Boolean? = null): String {
    return getBestMatchImageFor(size)?.getUrlWithParams(width = size.width, height = size.height, crop = crop).orEmpty()
}

/**
 * The URL of the image that best fits desiredSize, sized to it. With isDisplay169Ratio only the 16:9 images are
 * weighed while there are any. Null when there are no images.
 */
fun getBestMatchImageFor(images: List<Image>, desiredSize: Size, isDisplay169Ratio: Boolean): String? {
    val candidates = if (isDisplay169Ratio) {
        images.filter { it.aspectRatio == AspectRatio.ASPECT_RATIO_16X9 }.ifEmpty { images }
    } else {
        images
    }
    return candidates.getBestMatchImageFor(desiredSize)?.getUrlWithParams(desiredSize.width, desiredSize.height)
}

fun List<Image>.getBestMatchImageFor(desiredSize: Size): Image? {
    val desiredAspectRatio = desiredSize.aspectRatio()
    // The first image is the starting pick, and an empty list returns null. Comparing that image
    // with itself in the loop changes nothing.
    var bestFit = singleOrNull() ?: firstOrNull() ?: return null
    for (candidate in this) {
        val size = bestFit.getSize()
        val candidateSize = candidate.getSize()
        if (candidateSize
                .aspectRatioDifference(desiredAspectRatio)
                .isMoreAccurateThanOrEqualTo(size.aspectRatioDifference(desiredAspectRatio))
        ) {
            // Only candidates at least as close in ratio get here. Example with a desired size of
            // 100x100 (area 10000): a 50x50 image has accuracy 7500 and a 150x150 image has
            // -12500. Since -12500 < 7500, the larger image replaces the smaller. Between 150x150
            // and 200x200 (-30000), the smaller excess stays.
            if (desiredSize.accuracy(candidateSize).isBestFitOrMoreAccurateThan(desiredSize.accuracy(size)))
                bestFit = candidate
        }
    }
    return bestFit
}

fun Image.getUrlWithParams(
    width: Int? = null,
    height: Int? = null,
    crop: Boolean? = null
): String = url?.appendImageQueryParams(width, height, crop).orEmpty()

private fun Image.getSize() = sizeOf(width ?: 0, height ?: 0)

private fun Size.aspectRatioDifference(desiredAspectRatio: Float): Float {
    val ratio = aspectRatio()
    return if (ratio > desiredAspectRatio) ratio - desiredAspectRatio else desiredAspectRatio - ratio
}

private fun Size.aspectRatio(): Float {
    // A zero side gives MAX_VALUE, so such images lose the ratio test to images with real sides.
    // If the desired size also has a zero side, their difference is 0 and they win.
    return if (width == 0 || height == 0) Float.MAX_VALUE else width.toFloat() / height.toFloat()
}

private fun Float.isMoreAccurateThanOrEqualTo(bestFitAspectRatioDiff: Float) =
    this <= bestFitAspectRatioDiff

/**
 * The result is positive when otherSize is smaller than the receiver, negative when larger, and 0
 * for equal areas.
 */
private fun Size.accuracy(otherSize: Size) =
    width * height - otherSize.width * otherSize.height

// A perfect fit wins; when both sizes are too big the smaller excess wins, otherwise the lower accuracy wins.
private fun Int.isBestFitOrMoreAccurateThan(otherAccuracy: Int) =
    ((this == PERFECT_FIT_SIZE_ACCURACY) && (this != otherAccuracy)) ||
        if (this < 0 && otherAccuracy < 0) this > otherAccuracy else this < otherAccuracy

fun List<Image>.findClosestMatchTo(aspectRatio: AspectRatio, size: Size? = null): Image? {
    if (this.isEmpty()) return null

    // Find the closest aspect ratio if there is no exact match.
    var images: List<Image>? = findImagesWithAspectRatio(aspectRatio)
    if (images.isNullOrEmpty()) {
        // Images without width or height have a ratio difference of 0, so one of them wins here.
        // If the winning image has no ratio, images becomes null and the function returns null.
        images = findImagesWithAspectRatio(
            aspectRatio = findClosestMatchToAspectRatio(aspectRatio)
        )
    }

    // Find the closest dimensions, otherwise return the first image.
    return size?.let { images?.findImageCloseTo(size) } ?: images?.firstOrNull()
}

/**
 * Finds an image matching an aspect ratio or choose the image that has the closest aspect ratio to the desired value
 */
fun List<Image>.findImageWithAspectRatio(
    aspectRatio: AspectRatio,
    fallbackAspectRatio: AspectRatio
): Image? {
    // The private one-argument overload takes the first exact match. Only when there is none does
    // fallbackAspectRatio go through findClosestMatchTo.
    return findImageWithAspectRatio(aspectRatio) ?: findClosestMatchTo(fallbackAspectRatio)
}

private fun Image.aspectRatioDiffWith(desiredAspectRatio: Float): Float {
    val width = this.width
    val height = this.height
    return if (width == null || height == null) {
        0f
    } else {
        val imageAspectRatio = width.toFloat() / height.toFloat()
        // Example: 1920x1080 has a ratio of about 1.778, so against a desired 1.0 the difference
        // is about 0.778.
        abs(imageAspectRatio - desiredAspectRatio)
    }
}

private fun Image.sizeDiffWith(desiredSize: Size): Int {
    val width = this.width
    val height = this.height
    return if (width == null || height == null) {
        0
    } else {
        // Example: against a desired 100x50, a 120x40 image scores 20 + 10 = 30.
        abs(width - desiredSize.width) + abs(height - desiredSize.height)
    }
}

private fun List<Image>.findClosestMatchToAspectRatio(aspectRatio: AspectRatio): AspectRatio? {
    val closestImage = minByOrNull { image: Image ->
        image.aspectRatioDiffWith(aspectRatio.ratio)
    }

    return closestImage?.aspectRatio
}

private fun List<Image>.findImageCloseTo(desiredSize: Size): Image? {
    return minByOrNull { image ->
        image.sizeDiffWith(desiredSize)
    }
}

private fun List<Image>.findImagesWithAspectRatio(aspectRatio: AspectRatio?): List<Image>? {
    return aspectRatio?.let { aspectRatio ->
        this.filter { image: Image -> image.aspectRatio == aspectRatio }
    }
}

private fun List<Image>.findImageWithAspectRatio(aspectRatio: AspectRatio): Image? {
    return firstOrNull { it.aspectRatio == aspectRatio }
}
