/*
 * Describes a grid background as either a plain color or an image with an overlay and a vertical
 * offset.
 */
package com.quadafen.playplex.tv.modulesapi.contentgrid

sealed interface ContentGridBackground {
    /**
     * Both variants carry this, so callers can read the color without matching on the variant.
     */
    val backgroundColorResId: Int

    data class Color(
        override val backgroundColorResId: Int
    ) : ContentGridBackground

    data class Image(
        val url: String,
        override val backgroundColorResId: Int,
        val overlayImageResId: Int,
        val verticalTranslation: Int
    ) : ContentGridBackground
}
