/*
 * Maps a link's color style to a default and a focused color from the current theme, and previews
 * the link variants. toSpec is a composable extension that reads uiColors, so it must be called in
 * composition and follows the theme. One preview forces the focused state with
 * StatelessPaladinLink. The other uses PaladinLink without a focused flag.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.link

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors

/**
 * Link color variants: on the app's background or over an image.
 */
enum class LinkColorStyle {
    UI, IMAGE
}

/**
 * Color specification for Link component
 */
data class LinkColorSpec(
    val color: Color,
    val focusedColor: Color,
)

/**
 * The when covers the enum as an expression, so adding a style without a branch stops compilation.
 */
@Composable
fun LinkColorStyle.toSpec(): LinkColorSpec = when (this) {
    /**
     * On the app's background a link is interactiveLink and turns obj01 when focused; over an
     * image it is imgLink and turns imgWhite.
     */
    LinkColorStyle.UI -> LinkColorSpec(color = uiColors.interactiveLink, focusedColor = uiColors.obj01)
    LinkColorStyle.IMAGE -> LinkColorSpec(color = uiColors.imgLink, focusedColor = uiColors.imgWhite)
}

/**
 * Draws every color and size combination, each in the default and in the focused state.
 */
@Composable
internal fun LinkStatePreview() {
    PaladinTheme {
        Column(modifier = Modifier.background(uiColors.uiBg), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            LinkColorStyle.values().forEach { colorStyle ->
                LinkSizeStyle.values().forEach { sizeStyle ->
                    StatelessPaladinLink(colorStyle = colorStyle, sizeStyle = sizeStyle, text = "Link")
                    // Each pair is drawn a second time with focused = true, so the focused color
                    // shows right under the default one.
                    StatelessPaladinLink(colorStyle = colorStyle, sizeStyle = sizeStyle, text = "Link", focused = true)
                }
            }
        }
    }
}

/**
 * One PaladinLink per color style in STD size; no focused flag is passed here.
 */
@Composable
internal fun LinkInteractivePreview() {
    PaladinTheme {
        Column(modifier = Modifier.background(uiColors.uiBg), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            LinkColorStyle.values().forEach { colorStyle ->
                PaladinLink(colorStyle = colorStyle, sizeStyle = LinkSizeStyle.STD, text = "Link")
            }
        }
    }
}
