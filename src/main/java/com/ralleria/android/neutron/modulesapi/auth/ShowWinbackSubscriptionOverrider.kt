/*
 * Exposes one flag on whether winback is shown to subscribed users.
 */
package com.ralleria.android.neutron.modulesapi.auth

interface ShowWinbackSubscriptionOverrider {
    val showWinbackForSubscribedUsers: Boolean
}
