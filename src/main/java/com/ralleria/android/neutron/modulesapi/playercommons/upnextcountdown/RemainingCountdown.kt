/*
 * Sealed countdown result whose two variants each carry a duration in millis.
 */
package com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown

/**
 * Sealed, so a when over both subclasses is exhaustive without an else branch.
 */
sealed class RemainingCountdown (val millis: Long){
    class UpNext(millis: Long) : RemainingCountdown(millis)
    class EndItem(millis: Long) : RemainingCountdown(millis)
}
