/*
 * Eden metadata carrying a screen reference, which may be null.
 */
package com.quadafen.playplex.reporting.eden

data class ScreenRefMetadata(
    val screenRef: String?
) : Metadata
