/*
 * Carries the item, mode and list position for a series-based page report, always typed
 * SERIES_BASED.
 */
package com.quadafen.playplex.reporting.pageinfo

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.Mode

class SeriesBasedPageInfo(
    val item: UniversalItem,
    val mode: Mode,
    val position: Int
) : PageInfo {
    override val type: TypePageInfo = TypePageInfo.SERIES_BASED
}
