/*
 * Starts Braze only when an API key is configured. The wrapper gets the key, the config and the
 * notification icon's resource entry name; then activity lifecycle callbacks are registered, the
 * Braze tracker joins the app tracker, and BrazeHandler becomes the deep-link handler. Without a
 * key nothing is set up and only an error is logged.
 */
package com.ralleria.android.neutron.braze.internal

import android.app.Application
import com.braze.ui.BrazeDeeplinkHandler
import com.ralleria.android.neutron.modulesapi.braze.BrazeConfig
import com.ralleria.android.neutron.modulesapi.braze.BrazeInitializer
import com.quadafen.playplex.reporting.Tracker
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class BrazeInitializerImpl @Inject constructor(
    private val brazeConfig: BrazeConfig,
    private val brazeWrapper: BrazeWrapper,
    private val brazeTracker: BrazeTracker,
    private val tracker: Tracker,
    private val brazeHandler: BrazeHandler
) : BrazeInitializer {

    override fun setEnabled(enabled: Boolean) {
        brazeWrapper.setEnabled(enabled)
    }

    override fun init(application: Application) = brazeConfig.apiKey?.let { apiKey ->

        brazeWrapper.configure(
            apiKey,
            brazeConfig,
            application.resources.getResourceEntryName(brazeConfig.notificationIcon)
        )

        application.registerActivityLifecycleCallbacks(brazeWrapper.createLifecycleCallbackListener())

        tracker.addTracker(brazeTracker)

        BrazeDeeplinkHandler.setBrazeDeeplinkHandler(brazeHandler)
    } ?: Timber.e("Tried to initialize Braze without an API key")
}
