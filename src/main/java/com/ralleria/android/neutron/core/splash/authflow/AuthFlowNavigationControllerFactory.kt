/*
 * Builds the auth-flow controller from the account-flow switch and the preferences holding its
 * state.
 */
package com.ralleria.android.neutron.core.splash.authflow

import android.content.SharedPreferences

interface AuthFlowNavigationControllerFactory {
    fun create(accountFlowEnabled: Boolean, sharedPreferences: SharedPreferences): AuthFlowNavigationAccountController
}
