/*
 * Builds the device-level tracking parameters: app version, connection type and screen size read
 * from DeviceParameters, plus the JSON string from GenerateAviaDeviceInfoUseCase under the
 * device-info key. Each invocation reads the parameters again and reserializes the device info.
 */
package com.quadafen.android.player.tracker.avia.generator

import com.quadafen.android.player.tracker.avia.model.AviaParamKey
import com.quadafen.android.player.tracker.avia.userinfo.DeviceParameters
import javax.inject.Inject

class GenerateAviaDeviceParamsUseCase @Inject constructor(
    private val deviceParameters: DeviceParameters,
    private val generateAviaDeviceInfoUseCase: GenerateAviaDeviceInfoUseCase
) {

    operator fun invoke(): Map<String, Any?> {
        return mapOf(
            AviaParamKey.APP_VERSION.key to deviceParameters.appVersion,
            AviaParamKey.CONNECTION_TYPE.key to deviceParameters.connectionType,
            AviaParamKey.DEVICE_INFO.key to generateAviaDeviceInfoUseCase.invoke(),
            AviaParamKey.SCREEN_SIZE.key to deviceParameters.screenSize
        )
    }
}
