/*
 * Maps the universal closing-credits duration back to the old ClosingCreditsTime, copying its
 * milliseconds and whether it was calculated.
 */
package com.quadafen.playplex.domain.model.universalitem.extensions

import com.quadafen.playplex.domain.model.ClosingCreditsTime
import com.quadafen.playplex.domain.model.universalitem.ClosingCreditsTimeDuration

fun ClosingCreditsTimeDuration.toOldClosingCreditsTime(): ClosingCreditsTime {
    return ClosingCreditsTime(
        closingCreditsTimeMillis = milliseconds,
        isCalculated = isCalculated
    )
}
