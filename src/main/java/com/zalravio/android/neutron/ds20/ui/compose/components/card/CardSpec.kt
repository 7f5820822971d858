/*
 * Maps a card's image ratio and text placement to fixed sizes, text styles and colors, and hands
 * them to the card's composables through two static composition locals. CardSpecProvider builds
 * both specs from its two style arguments and provides them around its content. getCardSizeSpec
 * and getCardColorSpec read them back. Reading either getter outside the provider runs the local's
 * default factory, which throws.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.theme.body
import com.zalravio.android.neutron.ds20.ui.compose.theme.heading
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors

/**
 * The shape of a card's image.
 */
enum class CardImageRatioStyle(val aspectRatio: Float) {
    /**
     * Width over height, so 16 / 9 ≈ 1.78 gives a wide image.
     */
    RATIO_16X9(16f / 9f),
    /**
     * 2 / 3 ≈ 0.67 gives an image taller than it is wide.
     */
    RATIO_2X3(2f / 3f),
    RATIO_1X1(1f)
}

/**
 * Where a card's texts sit: below, beside or over its image.
 */
enum class CardMetaStyle {
    BOTTOM,
    END,
    ON_IMAGE
}

/**
 * Sizes and text styles a card reads through getCardSizeSpec; CardSpecProvider fills the paddings
 * according to the meta style.
 */
data class CardSizeSpec(
    val aspectRatio: Float,
    val imageCornerRadius: Dp,
    val hoverBorderWidth: Dp,
    val progressPadding: Dp,
    val badgeImageSize: Dp,
    val topMetaPadding: Dp,
    val bottomMetaPadding: Dp,
    val spacingDescription: Dp,
    val startDescriptionPadding: Dp,
    val titleTextStyle: TextStyle,
    val subTitleTextStyle: TextStyle,
    val descriptionTextStyle: TextStyle,
)

/**
 * Colors a card reads through getCardColorSpec; the two text colors switch to image colors when
 * texts sit on the image.
 */
data class CardColorSpec(
    val textColor: Color,
    val descriptionTextColor: Color,
    val hoverColor: Color,
)

/**
 * The factory runs only when no value was provided, so a read outside CardSpecProvider fails with
 * this message instead of falling back to defaults.
 */
private val LocalCardSizeSpec = staticCompositionLocalOf<CardSizeSpec> {
    error("CardSizeSpec not provided")
}

private val LocalCardColorSpec = staticCompositionLocalOf<CardColorSpec> {
    error("CardColorSpec not provided")
}

/**
 * Only available inside CardSpecProvider.
 */
@Composable
@ReadOnlyComposable
internal fun getCardSizeSpec(): CardSizeSpec = LocalCardSizeSpec.current

/**
 * Same rule as getCardSizeSpec: it throws when called outside CardSpecProvider.
 */
@Composable
@ReadOnlyComposable
internal fun getCardColorSpec(): CardColorSpec = LocalCardColorSpec.current

/**
 * Both specs are rebuilt on each call from the two styles. For example, END gives top 8, bottom 0
 * and description start 8 dp with obj01 and obj02 text. ON_IMAGE gives top 0, bottom 8 and start 8
 * dp with imgWhite for both texts.
 */
@Composable
internal fun CardSpecProvider(
    imageRatioStyle: CardImageRatioStyle,
    metaStyle: CardMetaStyle,
    content: @Composable () -> Unit
) {
    // Texts drawn over the image use the image colors; the others the app's colors.
    val onImage = metaStyle == CardMetaStyle.ON_IMAGE
    // Both locals are provided in one call, so the content sees a size spec and a color spec built
    // from the same styles.
    CompositionLocalProvider(
        LocalCardSizeSpec provides CardSizeSpec(
            aspectRatio = imageRatioStyle.aspectRatio,
            imageCornerRadius = 8.dp,
            hoverBorderWidth = 2.dp,
            progressPadding = 8.dp,
            badgeImageSize = 32.dp,
            topMetaPadding = if (onImage) 0.dp else 8.dp,
            bottomMetaPadding = if (onImage) 8.dp else 0.dp,
            spacingDescription = 8.dp,
            startDescriptionPadding = if (metaStyle == CardMetaStyle.BOTTOM) 0.dp else 8.dp,
            titleTextStyle = heading.nano,
            subTitleTextStyle = body.p2,
            descriptionTextStyle = body.p1,
        ),
        LocalCardColorSpec provides CardColorSpec(
            textColor = if (onImage) uiColors.imgWhite else uiColors.obj01,
            descriptionTextColor = if (onImage) uiColors.imgWhite else uiColors.obj02,
            hoverColor = uiColors.obj01,
        ),
        content = content
    )
}
