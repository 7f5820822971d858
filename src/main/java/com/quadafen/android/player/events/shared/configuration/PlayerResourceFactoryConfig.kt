package com.quadafen.android.player.events.shared.configuration

/**
 * Client-configurable parameters for [PlayerResourceFactory].
 */
@Suppress("LateinitUsage")
public interface PlayerResourceFactoryConfig {

    /**
     * The time span during which all ad requests should be disabled.
     */
    public val adHolidayPeriod: AdHolidayPeriodInMillis

    /**
     * An option that indicates if application is generating and using a new nonce per ad request rather
     * than using the SDK-generated suggested nonce.
     */
    public val daiNonceEnabled: DaiNonceEnabled

    /**
     * Option to enable or disable Limited Ad Tracking (LAT) in FreeWheel ad call.
     */
    public val freeWheelLAT: FreeWheelLAT
}
