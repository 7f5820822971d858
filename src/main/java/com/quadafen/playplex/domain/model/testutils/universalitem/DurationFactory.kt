/*
 * Builds a Duration for tests of 50000 milliseconds with a fixed timecode string.
 */
package com.quadafen.playplex.domain.model.testutils.universalitem

import com.quadafen.playplex.domain.model.universalitem.Duration

object DurationFactory{
    val milliseconds: Long = 50000.toLong()
    val timecode: String = "testDurationTimecode"

    fun create() = Duration(milliseconds, timecode)
}
