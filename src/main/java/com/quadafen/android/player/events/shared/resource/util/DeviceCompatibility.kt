/*
 * Reports whether the running device is one of a fixed set of TV models, matched by Build.MODEL.
 * It also exposes a bitrate cap constant. It has an injectable no-argument constructor.
 */
package com.quadafen.android.player.events.shared.resource.util

import android.os.Build
import javax.inject.Inject

class DeviceCompatibility @Inject constructor() {

    private val lowEndTvModels = setOf(
        FIRETV_GEN_1,
        FIRETV_2015_GEN_2,
        FIRETV_STICK_GEN_1,
        FIRETV_CUBE_GEN_1,
        Bravia_4K_GB,
        Bravia_4K_GB_ATV,
        BeyondTVS,
        Bravia_4K_2015,
        TV_STICK_2K,
        HAT4KDTV
    )

    /**
     * Exact, case-sensitive string match: "AFTB" matches, "aftb" or "AFTB2" do not.
     */
    fun isLowEndTvDevice(): Boolean = Build.MODEL in lowEndTvModels

    companion object {
        /**
         * isLowEndTvDevice never reads this value.
         */
        const val LOW_END_TV_MAX_BITRATE = 3_000_000L
        private const val FIRETV_GEN_1 = "AFTB"
        private const val FIRETV_2015_GEN_2 = "AFTS"
        private const val FIRETV_STICK_GEN_1 = "AFTM"
        private const val FIRETV_CUBE_GEN_1 = "AFTA"
        private const val Bravia_4K_GB = "Bravia 4k GB"
        private const val Bravia_4K_GB_ATV = "Bravia 4k GB ATV"
        private const val BeyondTVS = "BeyondTVS"
        private const val Bravia_4K_2015 = "Bravia 4k 2015"
        private const val TV_STICK_2K = "2k TV Stick"
        private const val HAT4KDTV = "HAT4KDTV"
    }
}
