package com.quadafen.android.player.events.shared.resource.freewheel

import dagger.hilt.android.scopes.ViewModelScoped
import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.events.shared.configuration.PlayerResourceFactoryConfig
import com.quadafen.android.player.events.shared.resource.FreeWheelAdCallBack
import javax.inject.Inject

/**
 * Keeps when the last FreeWheel ad break ended, so that the ad holiday period that follows it can
 * be told.
 */
@ViewModelScoped
class FreeWheelAdCallBackImpl @Inject constructor(
    private val resourceConfig: PlayerResourceFactoryConfig,
) : FreeWheelAdCallBack {

    private var lastAdBreakEndMillis: Long? = null

    override fun onEvent(uvpEvent: UVPEvent) {
        // Ad break (type 28) end (subtype 2).
        if (uvpEvent.type == 28 && uvpEvent.subType == 2) {
            lastAdBreakEndMillis = System.currentTimeMillis()
        }
    }

    /**
     * True while the ad holiday period after the last ad break has not run out.
     */
    fun isInAdHoliday(nowMillis: Long = System.currentTimeMillis()): Boolean {
        val end = lastAdBreakEndMillis ?: return false
        return nowMillis - end < resourceConfig.adHolidayPeriod.value
    }
}
