/*
 * Routes support contact through a current channel, which starts as email, and an optional
 * fallback channel. If the current channel reports false through its callback, contact tries the
 * fallback with the same address. Call init before contact, or the address stays empty.
 */
package com.ralleria.android.neutron.customerservice.internal

import android.app.Activity
import com.ralleria.android.neutron.customerservice.integrationapi.CustomerSupport
import com.ralleria.android.neutron.customerservice.integrationapi.CustomerSupportController
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class CustomerSupportControllerImpl @Inject constructor(
    emailSupport: EmailSupport,
) : CustomerSupportController {

    /**
     * Stays empty until init runs; a null argument to init is also stored as empty.
     */
    private var supportEmail: String = ""

    private var customerSupport: CustomerSupport = emailSupport
    private var customerSupportFallback: CustomerSupport? = null

    override fun init(supportEmail: String?) {
        this.supportEmail = supportEmail.orEmpty()

        // Only the channels set at this moment are initialised; a channel swapped in later is not
        // initialised here.
        customerSupport.init()
        customerSupportFallback?.init()
    }

    override fun setTrackingEnabled(enabled: Boolean) {
        // Only the current channel receives the tracking flag; the fallback never does.
        customerSupport.setTrackingEnabled(enabled)
    }

    /**
     * The previous current channel becomes the fallback, so after two changes the email channel is
     * no longer held.
     */
    override fun changeCustomerSupport(newCustomerSupport: CustomerSupport) {
        customerSupportFallback = customerSupport
        customerSupport = newCustomerSupport
    }

    override fun contact(activity: Activity) {
        customerSupport.contact(activity, supportEmail) { contactResult ->
            if (!contactResult) {
                // The fallback's own result is not checked, so no third attempt follows.
                customerSupportFallback?.contact(activity, supportEmail)
            }
        }
    }
}
