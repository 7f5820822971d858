package com.zalravio.android.neutron.ds20.ui.compose.components.label

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

// Provides the color and size specs for the given label styles to the content.

@Composable
fun LabelSpecProvider(
    labelColorStyle: LabelColorStyle,
    labelSizeStyle: LabelSizeStyle,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalLabelColorSpec provides labelColorStyle.toSpec(),
        LocalLabelSizeSpec provides labelSizeStyle.toSpec(),
        content = content
    )
}

/**
 * Inside LabelSpecProvider content these return the nearest provided specs; elsewhere they return
 * the defaults.
 */
val labelSizeSpec: LabelSizeSpec @Composable get() = LocalLabelSizeSpec.current
val labelColorSpec: LabelColorSpec @Composable get() = LocalLabelColorSpec.current


// Define the CompositionLocals and their defaults

private val LocalLabelSizeSpec = staticCompositionLocalOf<LabelSizeSpec> {
    LocalLabelSizeSpecDefault()
}

/**
 * Static local: providing a different value recomposes the whole content subtree, not only the
 * composables that read it.
 */
private val LocalLabelColorSpec = staticCompositionLocalOf<LabelColorSpec> {
    LocalLabelColorSpecDefault()
}
