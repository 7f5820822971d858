/*
 * Builds a CurrentEpgTime for tests from a fixed date string and a timestamp of 1000.
 */
package com.quadafen.playplex.domain.model.testutils.universalitem

import com.quadafen.playplex.domain.model.universalitem.CurrentEpgTime

object CurrentEpgTimeFactory{
    val dateString: String = "currentEpgTimeDateString"
    val timestamp: Long = 1000.toLong()

    fun create() = CurrentEpgTime(dateString, timestamp)
}
