package com.ralleria.android.neutron.customerservice.integrationapi

import android.app.Activity

/**
 * One way for the user to reach customer support (email, an in-app help desk, ...). The callback
 * tells whether the contact could be made.
 */
interface CustomerSupport {

    fun init() = Unit

    fun setTrackingEnabled(enabled: Boolean) = Unit

    fun contact(activity: Activity, supportEmail: String, resultCallback: (Boolean) -> Unit = {})
}
