/*
 * Groups Braze settings: key and sender id may be null, notificationIcon is required, and push
 * autoregistration defaults to true.
 */
package com.ralleria.android.neutron.modulesapi.braze

data class BrazeConfig(
    val apiKey: String?,
    val fcmSenderId: String?,
    val shouldAutoregisterForPush: Boolean? = true,
    val notificationIcon: Int,
    val triggerActionMinimalIntervalTimeInSeconds: Int? = null,
)
