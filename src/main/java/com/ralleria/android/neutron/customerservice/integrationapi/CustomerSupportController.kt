package com.ralleria.android.neutron.customerservice.integrationapi

import android.app.Activity

/**
 * Lets the user contact customer support through the current support channel, with the previous
 * one as fallback.
 */
interface CustomerSupportController {

    fun init(supportEmail: String?)

    fun setTrackingEnabled(enabled: Boolean)

    fun changeCustomerSupport(newCustomerSupport: CustomerSupport)

    fun contact(activity: Activity)
}
