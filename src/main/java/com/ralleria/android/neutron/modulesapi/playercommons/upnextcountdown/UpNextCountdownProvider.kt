/*
 * Turns a closing-credits time in millis into a RemainingCountdown variant.
 */
package com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown

interface UpNextCountdownProvider {
    fun getRemainingTimeInMillis(closingCreditsTimeMillis: Long): RemainingCountdown
}
