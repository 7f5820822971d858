/*
 * Builds a test ClosingCreditsTimeDuration from public constants, so assertions can compare its
 * fields against isCalculated, milliseconds and timecode directly.
 */
package com.quadafen.playplex.domain.model.testutils.universalitem

import com.quadafen.playplex.domain.model.universalitem.ClosingCreditsTimeDuration

object ClosingCreditsTimeDurationFactory {
    val isCalculated: Boolean = true
    val milliseconds: Long = 100.toLong()
    val timecode: String = "testClosingCreditsTimeDurationTimecode"

    fun create() = ClosingCreditsTimeDuration(isCalculated, milliseconds, timecode)
}
