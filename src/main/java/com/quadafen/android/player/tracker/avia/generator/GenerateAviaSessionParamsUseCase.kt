/*
 * Builds session-level tracking parameters from SessionData and the shared tracker config. The app
 * name is the brand name with " Android" appended, so brand X gives "X Android".
 */
package com.quadafen.android.player.tracker.avia.generator

import com.quadafen.android.player.events.data.session.SessionData
import com.quadafen.android.player.tracker.avia.config.AviaTrackerConfigHolder
import com.quadafen.android.player.tracker.avia.model.AviaParamKey
import javax.inject.Inject

class GenerateAviaSessionParamsUseCase @Inject constructor(
    private val aviaTrackerConfigHolder: AviaTrackerConfigHolder
) {

    operator fun invoke(sessionData: SessionData): Map<String, Any?> {
        return mapOf(
            AviaParamKey.APP_NAME.key to "${sessionData.brandName.value} Android",
            AviaParamKey.BRAND_NAME.key to sessionData.brandName.value,
            AviaParamKey.COUNTRY_NAME.key to sessionData.countryCode.value,
            AviaParamKey.YOUBORA_ACCOUNT_CODE.key to aviaTrackerConfigHolder.config.accountCodeYoubora
        )
    }
}
