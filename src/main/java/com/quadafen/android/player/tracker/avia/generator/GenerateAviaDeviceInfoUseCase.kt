/*
 * Serializes seven device descriptors from DeviceParameters into one JSON object string, which
 * GenerateAviaDeviceParamsUseCase stores under a single key.
 */
package com.quadafen.android.player.tracker.avia.generator

import com.google.gson.Gson
import com.quadafen.android.player.tracker.avia.userinfo.DeviceParameters
import javax.inject.Inject

class GenerateAviaDeviceInfoUseCase @Inject constructor(
    private val deviceParameters: DeviceParameters
) {

    operator fun invoke(): String {
        val paramMap = mapOf(
            "osName" to deviceParameters.osName,
            "osVersion" to deviceParameters.osVersion,
            "brand" to deviceParameters.deviceBrand,
            "model" to deviceParameters.deviceModel,
            "deviceName" to deviceParameters.deviceName,
            "deviceCode" to deviceParameters.deviceCode,
            "deviceType" to deviceParameters.deviceType
        )
        // Builds a fresh default Gson on each call; with default settings, any entry whose value
        // is null is left out of the JSON rather than written as null.
        return Gson().toJson(paramMap)
    }
}
