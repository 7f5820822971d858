/*
 * Reports closing credits timing: a credits check plus remaining time in milliseconds and seconds.
 */
package com.ralleria.android.neutron.modulesapi.player.closingcredits

interface ClosingCreditsInfoProvider {
    val remainingTimeMillis: Long

    fun isClosingCreditsTime(closingCreditsTimeInMillis: Long): Boolean

    fun getRemainingTimeSeconds(): Long
}
