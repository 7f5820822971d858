package com.sybenia.android.neutron.deviceconcurrency.integrationapi

import com.sybenia.shared.android.util.text.IText

/**
 * The texts of the device list, which differ between the sign-in alert and the settings screen.
 */
interface DeviceListStringStrategy {
    val isOnLoginScreen: Boolean
    val screenTitle: String
    val headerText: IText
    val devicesLoggedInMessage: IText
    val activateDeviceMessage: Array<IText>
}
