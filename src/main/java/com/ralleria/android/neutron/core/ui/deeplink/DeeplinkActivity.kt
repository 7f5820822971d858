/*
 * Activity with no screen of its own that forwards deep link intents to the splash navigator, both
 * when it is first created and when a new intent reaches an existing instance.
 */
package com.ralleria.android.neutron.core.ui.deeplink

import android.content.Intent
import android.os.Bundle
import com.ralleria.android.neutron.modulesapi.core.SplashNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity

@AndroidEntryPoint(AppCompatActivity::class)
class DeeplinkActivity : Hilt_DeeplinkActivity() {
    @Inject
    lateinit var splashNavigator: SplashNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        splashNavigator.showSplashScreen(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // onNewIntent does not replace getIntent(), so the new intent parameter is passed on
        // directly.
        splashNavigator.showSplashScreen(intent)
    }
}
