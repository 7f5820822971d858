/*
 * Supplies the sign-in alert wording for the device list: the title is read from Resources once,
 * at construction, while the header and messages stay IText wrappers of string resource ids.
 */
package com.sybenia.android.neutron.deviceconcurrency.integrationapi

import android.content.res.Resources
import com.sybenia.android.neutron.deviceconcurrency.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import javax.inject.Inject

class AlertScreenDeviceListStringStrategy @Inject constructor(
    resource: Resources
) : DeviceListStringStrategy {

    override val isOnLoginScreen: Boolean = true

    override val screenTitle: String = resource.getString(R.string.device_concurrency_account_sign_in_toolbar_title)

    override val headerText: IText = Text.of(R.string.device_concurrency_limit_exceeded_header)

    override val devicesLoggedInMessage: IText = Text.of(R.string.device_concurrency_device_logged_in_message)

    /**
     * Two messages in order: the limit-exceeded text, then the continue or remove prompt, which
     * the settings variant leaves out.
     */
    override val activateDeviceMessage: Array<IText> = arrayOf(
        Text.of(R.string.device_concurrency_limit_exceeded_message),
        Text.of(R.string.device_concurrency_continue_remove_text)
    )
}
