/*
 * Declares the yes-or-no decision, taken from an InitializationInfo, on whether to show the
 * winback subscription screen.
 */
package com.ralleria.android.neutron.modulesapi.auth

import com.ralleria.android.neutron.modulesapi.common.InitializationInfo

interface ShouldShowWinbackSubscriptionScreenStrategy {
    fun shouldShowWinbackSubscriptionScreen(initializationInfo: InitializationInfo): Boolean
}
