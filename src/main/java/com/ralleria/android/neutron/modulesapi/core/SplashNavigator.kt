package com.ralleria.android.neutron.modulesapi.core

import android.content.Intent

interface SplashNavigator {
    /**
     * Restarts the app at the splash screen, handing on the intent's data and extras.
     */
    fun showSplashScreen(intent: Intent)
}
