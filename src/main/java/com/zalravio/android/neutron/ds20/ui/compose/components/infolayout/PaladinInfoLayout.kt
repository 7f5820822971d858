/*
 * Builds an information panel in Jetpack Compose: an optional logo at the end edge, an optional
 * centered icon, centered header and body text, and a centered row of up to two buttons.
 * PaladinInfoLayout opens an InfoLayoutSpecProvider block. Inside that block it, TextContainer,
 * ButtonContainer and LogoImage read sizes from infoLayoutSizeSpec and colors from
 * infoLayoutColorSpec. The three private helpers are called only from inside that block. Each
 * element is drawn only when its inputs are non-null, so a call with no arguments shows just
 * padding and an empty button row.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.infolayout

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import com.zalravio.android.neutron.ds20.ui.compose.components.button.ButtonColorStyle
import com.zalravio.android.neutron.ds20.ui.compose.components.button.ButtonSizeStyle
import com.zalravio.android.neutron.ds20.ui.compose.components.button.PaladinButton
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors
import com.zalravio.android.neutron.ds20.ui.compose.util.DevicePreview

/**
 * Every parameter is optional. The column stacks the logo, icon, text and buttons from top to
 * bottom in that fixed order.
 */
@Composable
internal fun PaladinInfoLayout(
    modifier: Modifier = Modifier,
    header: String? = null,
    body: String? = null,
    positiveButtonText: String? = null,
    negativeButtonText: String? = null,
    positiveAction: (() -> Unit)? = null,
    negativeAction: (() -> Unit)? = null,
    @DrawableRes iconId: Int? = null,
    @DrawableRes logoId: Int? = null
) {
    InfoLayoutSpecProvider {
        Column(
            modifier = modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(
                    start = infoLayoutSizeSpec.containerPaddingHorizontal,
                    top = infoLayoutSizeSpec.containerPaddingTop,
                    end = infoLayoutSizeSpec.containerPaddingHorizontal,
                    bottom = infoLayoutSizeSpec.containerPaddingBottom
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The column's default alignment is Start, so each child sets its own alignment. The
            // logo goes to the End edge while the rest is centered.
            logoId?.let { LogoImage(modifier = Modifier.align(Alignment.End), logoId = it) }
            // Padding comes before width and height, so the bottom margin is added outside the
            // iconSize square rather than shrinking the icon.
            iconId?.let {
                Icon(
                    painter = painterResource(id = iconId),
                    contentDescription = "icon",
                    modifier = Modifier
                        .padding(bottom = infoLayoutSizeSpec.iconMarginBottom)
                        .width(infoLayoutSizeSpec.iconSize)
                        .height(infoLayoutSizeSpec.iconSize)
                        .align(Alignment.CenterHorizontally),
                    tint = uiColors.obj01
                )
            }
            // This is emitted even when header and body are both null, which leaves an empty
            // column.
            TextContainer(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterHorizontally),
                header = header,
                body = body
            )
            // The row always takes its fixed width and padding, even when no button ends up shown.
            ButtonContainer(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                positiveButtonText = positiveButtonText,
                negativeButtonText = negativeButtonText,
                positiveAction = positiveAction,
                negativeAction = negativeAction
            )
        }
    }
}

@Composable
private fun TextContainer(
    modifier: Modifier,
    header: String?,
    body: String?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header uses both a centered alignment and centered text, so wrapped lines stay
        // centered within the column.
        header?.let {
            Text(
                text = header,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                color = infoLayoutColorSpec.textHeaderColor,
                textAlign = TextAlign.Center,
                style = infoLayoutSizeSpec.headerTextStyle,
            )
        }

        // The top margin is applied even when there is no header, so a lone body still starts
        // below that gap.
        body?.let {
            Text(
                text = body,
                modifier = Modifier
                    .padding(top = infoLayoutSizeSpec.bodyMarginTop)
                    .align(Alignment.CenterHorizontally),
                color = infoLayoutColorSpec.textBodyColor,
                textAlign = TextAlign.Center,
                style = infoLayoutSizeSpec.bodyTextStyle,
            )
        }
    }
}

@Composable
private fun ButtonContainer(
    modifier: Modifier = Modifier,
    positiveButtonText: String? = null,
    negativeButtonText: String? = null,
    positiveAction: (() -> Unit)? = null,
    negativeAction: (() -> Unit)? = null
) {
    // Width comes before padding, so the horizontal padding is taken out of containerButtonsWidth
    // rather than added to it.
    Row(
        modifier = modifier
            .width(infoLayoutSizeSpec.containerButtonsWidth)
            .padding(
                start = infoLayoutSizeSpec.containerButtonsPaddingHorizontal,
                top = infoLayoutSizeSpec.containerButtonsPaddingTop,
                end = infoLayoutSizeSpec.containerButtonsPaddingHorizontal,
                bottom = infoLayoutSizeSpec.containerButtonsPaddingBottom
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // A button appears only when both its action and its text are non-null. For example, a
        // text with a null action shows nothing.
        positiveAction?.let {
            positiveButtonText?.let {
                PaladinButton(
                    Modifier.align(Alignment.CenterVertically),
                    ButtonSizeStyle.STD,
                    ButtonColorStyle.PRIMARY,
                    positiveButtonText,
                    onClick = positiveAction
                )
            }
        }

        // The spacer depends only on both actions being non-null. The button texts are not checked
        // here.
        if (positiveAction != null && negativeAction != null) {
            Spacer(modifier = Modifier.width(infoLayoutSizeSpec.spaceBetweenButtons))
        }

        negativeAction?.let {
            negativeButtonText?.let {
                // This uses the same STD size and PRIMARY color style as the positive button, so
                // the two look alike and differ only by text and position.
                PaladinButton(
                    Modifier.align(Alignment.CenterVertically),
                    ButtonSizeStyle.STD,
                    ButtonColorStyle.PRIMARY,
                    negativeButtonText,
                    onClick = negativeAction
                )
            }
        }
    }
}

@Composable
private fun LogoImage(
    modifier: Modifier = Modifier,
    @DrawableRes logoId: Int? = null
) {
    // Padding is applied after the fixed width and height, so it is taken from inside the logo
    // box. The image is also marked decorative with a null description.
    logoId?.let {
        Image(
            painter = painterResource(logoId),
            contentDescription = null,
            modifier = modifier
                .width(infoLayoutSizeSpec.logoWidth)
                .height(infoLayoutSizeSpec.logoHeight)
                .padding(
                    top = infoLayoutSizeSpec.logoPaddingTop,
                    end = infoLayoutSizeSpec.logoPaddingEnd
                )
        )
    }
}

/**
 * This preview only delegates, so what it renders is defined by InfoDialogPaladinPreview.
 */
@DevicePreview
@Composable
fun PaladinInformationDialogScreenPreview() {
    InfoDialogPaladinPreview()
}
