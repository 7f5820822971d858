/*
 * Decides from authorized initialization info whether the account connect flow is shown. EMPTY
 * always answers false, which keeps that flow hidden.
 */
package com.ralleria.android.neutron.modulesapi.account

import com.ralleria.android.neutron.modulesapi.common.InitializationInfo

interface ShouldShowAccountConnectStrategy {
    fun shouldShowAccountConnectFlow(initializationInfo: InitializationInfo.Authorized): Boolean

    companion object {
        val EMPTY = object : ShouldShowAccountConnectStrategy {
            override fun shouldShowAccountConnectFlow(initializationInfo: InitializationInfo.Authorized): Boolean {
                return false
            }
        }
    }
}
