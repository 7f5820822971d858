/*
 * Builds the app's user agent from the flavor brand, app version name and code, application id, a
 * platform label, OS version, default locale and device maker and model. The platform label is
 * fixed once at construction from the device type, while everything else is read again on each
 * create call. For example, brand B, version 1.2, code 34, id a.b, OS 13, locale en-US and device
 * M X give "B/1.2-34 (a.b; Android 13; en-US; M X)".
 */
package com.ralleria.android.neutron.core.useragent

import com.sybenia.shared.android.device.HardwareConfig
import com.sybenia.shared.android.device.type.DeviceType
import com.sybenia.shared.android.device.type.DeviceTypeResolver
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.quadafen.playplex.domain.config.useragent.UserAgent
import com.quadafen.playplex.domain.config.useragent.UserAgentFactory
import java.util.Locale
import javax.inject.Inject

internal class UserAgentFactoryImpl @Inject constructor(
    private val appLocalConfig: AppLocalConfig,
    private val hardwareConfig: HardwareConfig,
    private val flavorConfig: FlavorConfig,
    deviceTypeResolver: DeviceTypeResolver,
) : UserAgentFactory {

    /**
     * The when has no else branch, so it must name every DeviceType value; phones and tablets
     * share one label.
     */
    private val platform: String = when (deviceTypeResolver.deviceType) {
        DeviceType.PHONE, DeviceType.TABLET -> ANDROID_PLATFORM
        DeviceType.TV -> ANDROID_TV_PLATFORM
    }

    /**
     * The locale is read on every call, so a changed default locale shows in the next agent; an
     * empty country gives a tag like "en-".
     */
    override fun create(): UserAgent =
        with(flavorConfig) {
            UserAgent(
                "${
                    brand
                }/${
                    appLocalConfig.appVersionName
                }-${
                    appLocalConfig.appVersionCode
                } (${
                    appLocalConfig.applicationId
                }; $platform ${
                    hardwareConfig.osVersion
                }; ${
                    Locale.getDefault().let { it.language + "-" + it.country }
                }; ${hardwareConfig.deviceManufacturer} ${hardwareConfig.deviceModel})"
            )
        }

    private companion object {
        private const val ANDROID_TV_PLATFORM = "AFTV"
        private const val ANDROID_PLATFORM = "Android"
    }
}
