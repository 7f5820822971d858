/*
 * Enumerates three access levels, each carrying a fixed string value.
 */
package com.ralleria.android.neutron.modulesapi.auth

enum class AccessLevel(val value: String) {
    FREE_TRIAL("freeTrial"),
    SUBSCRIBED("subscribed"),
    UNSUBSCRIBED("unsubscribed")
}
