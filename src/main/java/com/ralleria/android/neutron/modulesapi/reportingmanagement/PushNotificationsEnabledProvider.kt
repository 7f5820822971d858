/*
 * A fun interface, so a lambda can supply whether push notifications are enabled.
 */
package com.ralleria.android.neutron.modulesapi.reportingmanagement

fun interface PushNotificationsEnabledProvider {
    fun arePushNotificationsEnabled(): Boolean
}
