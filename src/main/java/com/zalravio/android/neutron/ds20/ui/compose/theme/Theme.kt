/*
 * Publishes the theme's colors, integers, dimensions and typography through static composition
 * locals, and PaladinTheme fills them for its content. Colors, integers and dimens come from the
 * given UiResources, which by default are resolved from the activity. Both typography sets are
 * always the defaults. Readers use the top-level getters, which return the nearest provided value.
 * With no PaladinTheme above them, they fall back to PaladinResources.DEFAULT or the default
 * typography.
 */
package com.zalravio.android.neutron.ds20.ui.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import com.zalravio.android.neutron.ds20.ui.compose.resources.UiColorValues
import com.zalravio.android.neutron.ds20.ui.compose.resources.UiDimenValues
import com.zalravio.android.neutron.ds20.ui.compose.resources.UiIntegerValues
import com.zalravio.android.neutron.ds20.ui.compose.resources.UiResources
import com.zalravio.android.neutron.ds20.ui.compose.theme.typography.BodyTypography
import com.zalravio.android.neutron.ds20.ui.compose.theme.typography.HeadingsTypography
import com.zalravio.android.neutron.ds20.ui.compose.theme.typography.defaultBodyTypography
import com.zalravio.android.neutron.ds20.ui.compose.theme.typography.defaultHeadingsTypography

/**
 * These are static locals, so changing a provided value recomposes the whole subtree under the
 * provider rather than only the readers.
 */
val LocalUiColorValues = staticCompositionLocalOf { PaladinResources.DEFAULT.colors }
val LocalUiIntegerValues = staticCompositionLocalOf { PaladinResources.DEFAULT.integers }
val LocalUiDimenValues = staticCompositionLocalOf { PaladinResources.DEFAULT.dimens }

val LocalBodyTypography = staticCompositionLocalOf { defaultBodyTypography }
val LocalHeadingsTypography = staticCompositionLocalOf { defaultHeadingsTypography }

val uiColors: UiColorValues
    @Composable
    @ReadOnlyComposable
    get() = LocalUiColorValues.current

val uiIntegers: UiIntegerValues
    @Composable
    @ReadOnlyComposable
    get() = LocalUiIntegerValues.current

val uiDimens: UiDimenValues
    @Composable
    @ReadOnlyComposable
    get() = LocalUiDimenValues.current

val body: BodyTypography
    @Composable
    @ReadOnlyComposable
    get() = LocalBodyTypography.current

val heading: HeadingsTypography
    @Composable
    @ReadOnlyComposable
    get() = LocalHeadingsTypography.current

/**
 * The default argument calls paladinUiResources during composition, so it needs an activity
 * context outside preview; pass resources explicitly elsewhere.
 */
@Composable
fun PaladinTheme(
    resources: UiResources = paladinUiResources(),
    content: @Composable () -> Unit
) = CompositionLocalProvider(
    LocalUiColorValues provides resources.colors,
    LocalUiIntegerValues provides resources.integers,
    LocalUiDimenValues provides resources.dimens,
    LocalBodyTypography provides defaultBodyTypography,
    LocalHeadingsTypography provides defaultHeadingsTypography,
    content = content
)
