package com.ralleria.android.neutron.core.confguration

import com.sybenia.shared.android.device.DeviceInfo
import com.sybenia.shared.android.device.type.DeviceTypeResolver
import com.ralleria.android.neutron.core.NeutronUrlConfiguration
import javax.inject.Inject

/**
 * This class is responsible for creation of the parameters needed to create url.
 * It will be called via [NeutronUrlConfiguration]
 */
class UrlDeviceParams @Inject constructor(
    private val deviceInfo: DeviceInfo,
    private val deviceTypeResolver: DeviceTypeResolver
) : NeutronUrlConfiguration.AdditionalParamProvider {
    /**
     * Both values are read on each call. Width goes as its decimal string and the device type as
     * its name, so renaming a type changes the value sent.
     */
    override fun getParam() = mapOf(
        "deviceWidth" to deviceInfo.deviceWidth.toString(),
        "deviceType" to deviceTypeResolver.getDeviceType().name
    )
}
