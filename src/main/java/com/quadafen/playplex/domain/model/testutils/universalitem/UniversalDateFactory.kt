/*
 * Builds a UniversalDate with a fixed timestamp, so tests can compare against a known value.
 */
package com.quadafen.playplex.domain.model.testutils.universalitem

import com.quadafen.playplex.domain.model.universalitem.UniversalDate

object UniversalDateFactory {

    val timestamp: Long = 1000L

    fun create() = UniversalDate(timestamp)
}
