/*
 * Declares the navigation to the auth failure screen, driven by an AuthFailData.
 */
package com.ralleria.android.neutron.modulesapi.auth.ui

import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthFailData

interface AuthFailNavigator {
    fun showAuthFail(authFailData: AuthFailData)
}
