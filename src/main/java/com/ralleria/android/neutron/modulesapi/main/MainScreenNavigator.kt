/*
 * Declares showing the main screen or building an Intent for it, each optionally carrying a
 * SuccessfulSignIn.
 */
package com.ralleria.android.neutron.modulesapi.main

import android.content.Intent
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn

interface MainScreenNavigator {
    fun showMainScreen(successfulSignIn: SuccessfulSignIn? = null)

    fun createMainScreenIntent(successfulSignIn: SuccessfulSignIn? = null): Intent
}
