package com.zalravio.android.neutron.ds20.ui.compose.components.link

/**
 * Link size variants
 */
enum class LinkSizeStyle {
    /**
     * Each entry needs a matching branch in toSpec, whose when has no else.
     */
    STD, SM
}
