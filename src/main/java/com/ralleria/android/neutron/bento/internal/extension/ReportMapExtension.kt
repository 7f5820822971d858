/*
 * Adds franchise and franchise id entries to a ReportMap. Each value falls back to a placeholder
 * label, and the label depends on isGel.
 */
package com.ralleria.android.neutron.bento.internal.extension

import com.sybenia.shared.core.StringUtils
import com.quadafen.playplex.reporting.bento.ReportMap
import com.quadafen.playplex.reporting.bento.constants.ReportingNames

internal fun ReportMap.putFranchiseParams(
    franchise: String?,
    id: String?,
    isGel: Boolean = false
): ReportMap {
    // When isGel is true, both fallbacks are "Multi-Property"; otherwise both are "No Franchise".
    // Each argument goes through StringUtils.orIfEmpty with its own fallback.
    val (defaultFranchise, defaultId) = if (isGel) {
        "Multi-Property" to "Multi-Property"
    } else {
        "No Franchise" to "No Franchise"
    }

    return put(
        ReportingNames.FRANCHISE,
        StringUtils.orIfEmpty(franchise, defaultFranchise)
    ).put(
        ReportingNames.FRANCHISE_ID,
        StringUtils.orIfEmpty(id, defaultId)
    )
}
