package com.quadafen.playplex.reporting.pageinfo

/**
 * Describes the page that was visited. Sealed, so a when over it lists every kind of page.
 */
sealed interface PageInfo {
    val type: TypePageInfo
}
