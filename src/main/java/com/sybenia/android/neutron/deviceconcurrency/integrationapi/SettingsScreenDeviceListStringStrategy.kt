/*
 * Supplies the account-settings wording for the device list. The title comes from Resources at
 * construction, and the active-device header and messages are IText wrappers.
 */
package com.sybenia.android.neutron.deviceconcurrency.integrationapi

import android.content.res.Resources
import com.sybenia.android.neutron.deviceconcurrency.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import javax.inject.Inject

class SettingsScreenDeviceListStringStrategy @Inject constructor(
    resource: Resources
) : DeviceListStringStrategy {

    /**
     * Marks this variant as outside the sign-in flow, the opposite of the alert-screen strategy.
     */
    override val isOnLoginScreen: Boolean = false

    override val screenTitle: String = resource.getString(R.string.device_concurrency_account_device_management_title)

    override val headerText: IText = Text.of(R.string.device_concurrency_active_device_header)

    override val devicesLoggedInMessage: IText = Text.of(R.string.device_concurrency_device_logged_in_message)

    /**
     * Only the limit-exceeded message, without the continue or remove prompt.
     */
    override val activateDeviceMessage: Array<IText> = arrayOf(Text.of(R.string.device_concurrency_limit_exceeded_message))
}
