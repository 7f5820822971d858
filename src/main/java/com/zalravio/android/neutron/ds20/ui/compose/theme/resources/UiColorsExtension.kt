/*
 * Adds Brush properties to UiColorValues, each built from a pair of gradient stop colors on the
 * receiver. The angled brushes pair two stops with an angle read from uiIntegers and pass both to
 * linearGradientWithAngle. The directional brushes use Compose's vertical or horizontal gradient,
 * and only the order of the two stops differs between them. Each getter builds a new Brush on
 * every read.
 */
package com.zalravio.android.neutron.ds20.ui.compose.theme.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import com.zalravio.android.neutron.ds20.ui.compose.resources.UiColorValues
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiIntegers
import com.zalravio.android.neutron.ds20.ui.compose.theme.util.linearGradientWithAngle

val UiColorValues.imgOverlayVideo: Brush
    @Composable get() = Brush.linearGradientWithAngle(
        listOf(imgOverlayVideoGradient1, imgOverlayVideoGradient2),
        uiIntegers.imgOverlayVideoGradientAngle
    )

val UiColorValues.interactive01: Brush
    /**
     * The angle comes from uiIntegers rather than from the receiver, so changing a colour and
     * changing its angle are edits in two places.
     */
    @Composable get() = Brush.linearGradientWithAngle(
        listOf(interactive01Gradient1, interactive01Gradient2),
        uiIntegers.interactive01GradientAngle
    )

val UiColorValues.interactive01Hover: Brush
    @Composable get() = Brush.linearGradientWithAngle(
        listOf(interactive01HoverGradient1, interactive01HoverGradient2),
        uiIntegers.interactive01HoverGradientAngle
    )

val UiColorValues.interactive02: Brush
    @Composable get() = Brush.linearGradientWithAngle(
        listOf(interactive02Gradient1, interactive02Gradient2),
        uiIntegers.interactive02GradientAngle
    )

val UiColorValues.interactive02Hover: Brush
    @Composable get() = Brush.linearGradientWithAngle(
        listOf(interactive02HoverGradient1, interactive02HoverGradient2),
        uiIntegers.interactive02HoverGradientAngle
    )

val UiColorValues.infoBg: Brush
    @Composable get() = Brush.linearGradientWithAngle(
        listOf(infoBgGradient1, infoBgGradient2),
        uiIntegers.infoBgGradientAngle
    )

val UiColorValues.nav01Bg: Brush
    @Composable get() = Brush.linearGradientWithAngle(
        listOf(nav01BgGradient1, nav01BgGradient2),
        uiIntegers.nav01BgGradientAngle
    )

val UiColorValues.gradientUiBgTop: Brush
    /**
     * With default bounds, verticalGradient puts the first list colour at the top. The suffix
     * therefore names the edge where Gradient1 lands: Top starts at Gradient1 and ends at
     * Gradient2 at the bottom.
     */
    @Composable get() = Brush.verticalGradient(
        listOf(gradientUiBgGradient1, gradientUiBgGradient2)
    )

val UiColorValues.gradientUiBgBottom: Brush
    /**
     * Swapping the stops mirrors Top, leaving Gradient1 at the bottom edge.
     */
    @Composable get() = Brush.verticalGradient(
        listOf(gradientUiBgGradient2, gradientUiBgGradient1)
    )

val UiColorValues.gradientUiBgRight: Brush
    /**
     * A horizontal gradient starts at the left, so ending the list with Gradient1 places it on the
     * right.
     */
    @Composable get() = Brush.horizontalGradient(
        listOf(gradientUiBgGradient2, gradientUiBgGradient1)
    )

val UiColorValues.gradientUiBgLeft: Brush
    @Composable get() = Brush.horizontalGradient(
        listOf(gradientUiBgGradient1, gradientUiBgGradient2)
    )

val UiColorValues.gradientUi01Top: Brush
    @Composable get() = Brush.verticalGradient(
        listOf(gradientUi01Gradient1, gradientUi01Gradient2)
    )

val UiColorValues.gradientUi01Bottom: Brush
    @Composable get() = Brush.verticalGradient(
        listOf(gradientUi01Gradient2, gradientUi01Gradient1)
    )

val UiColorValues.gradientUi01Left: Brush
    @Composable get() = Brush.horizontalGradient(
        listOf(gradientUi01Gradient1, gradientUi01Gradient2)
    )

val UiColorValues.gradientUi01Right: Brush
    /**
     * Gradient1 is last in the list, so it sits on the right edge, matching gradientUiBgRight.
     */
    @Composable get() = Brush.horizontalGradient(
        listOf(gradientUi01Gradient2, gradientUi01Gradient1)
    )

val UiColorValues.imgGradientBottom: Brush
    /**
     * imgGradient1 is listed last, so it lands at the bottom edge, following the same suffix rule.
     */
    @Composable get() = Brush.verticalGradient(
        listOf(imgGradient2, imgGradient1)
    )
