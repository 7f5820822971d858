package com.ralleria.android.neutron.core.ui.internal

import android.content.Context
import android.content.Intent
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import com.ralleria.android.neutron.modulesapi.core.SplashNavigator
import javax.inject.Inject

/**
 * Starts the app over at the splash screen in a new task, so start-up runs again for the
 * intent's data.
 */
class SplashNavigatorImpl @Inject constructor(
    private val context: Context,
) : SplashNavigator {

    override fun showSplashScreen(intent: Intent) {
        val splashIntent = Intent(context, SplashActivity::class.java).apply {
            action = intent.action
            data = intent.data
            intent.extras?.let(::putExtras)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        context.startActivity(splashIntent)
    }
}
