/*
 * Wraps the Braze SDK for the app. configure builds the runtime config from BrazeConfig and dev
 * settings, then subscribes to the user-id stream, which calls changeUser, and to the
 * content-context stream, which disables the SDK in kids context and enables it otherwise. Custom
 * events are logged only outside kids context.
 */
package com.ralleria.android.neutron.braze.internal

import android.app.Application
import android.content.Context
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.models.outgoing.BrazeProperties
import com.sybenia.shared.rx.neverDispose
import com.ralleria.android.neutron.modulesapi.braze.BrazeConfig
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextHolder
import com.ralleria.android.neutron.modulesapi.dev.ApiType
import com.quadafen.playplex.domain.config.UrlConfiguration
import com.quadafen.playplex.settings.dev.DevSettings
import dagger.hilt.android.qualifiers.ApplicationContext
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BrazeWrapper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userIdPublisher: BrazeUserIdPublisher,
    private val appContentContextHolder: AppContentContextHolder,
    private val devSettings: DevSettings,
    private val urlConfiguration: UrlConfiguration
) {
    /**
     * A getter, so each use asks Braze.getInstance with the application context instead of keeping
     * an instance in a field.
     */
    private val braze get() = Braze.getInstance(context)

    internal fun configure(
        apiKey: String,
        brazeConfig: BrazeConfig,
        notificationIcon: String
    ) {
        applyBrazeConfig(
            apiKey,
            brazeConfig.fcmSenderId,
            brazeConfig.shouldAutoregisterForPush,
            notificationIcon,
            brazeConfig.triggerActionMinimalIntervalTimeInSeconds
        )
        // Each call adds another pair of subscriptions marked neverDispose; nothing here disposes
        // them.
        registerUserIdObserver()
        registerAppContentContextObserver()
    }

    private fun registerAppContentContextObserver() {
        appContentContextHolder.contextObservable.subscribe {
            // Kids context turns the whole SDK off; leaving it turns it back on, and later
            // emissions override any setEnabled call made through BrazeInitializerImpl.
            setEnabled(!it.isInKidsContext)
        }.neverDispose
    }

    private fun applyBrazeConfig(
        apiKey: String,
        fcmSenderId: String?,
        shouldAutoregisterForPush: Boolean?,
        notificationIcon: String,
        triggerActionMinimumTimeIntervalSeconds: Int?
    ) {
        val brazeRuntimeConfig = com.braze.configuration.BrazeConfig.Builder().apply {
            // Left at the SDK default when BrazeConfig gives no interval.
            triggerActionMinimumTimeIntervalSeconds?.let {
                setTriggerActionMinimumTimeIntervalSeconds(
                    it
                )
            }
            setApiKey(apiKey)
            // The LOCALHOST feed points the app's servers at the stand-ins on this machine; Braze's
            // endpoint (scheme and host) follows it there.
            setCustomEndpoint(
                if (devSettings.feedType == ApiType.LOCALHOST) urlConfiguration.baseUrl else "sdk.iad-06.braze.com"
            )
            // Push setup happens only with a sender id: without one, autoregistration, automatic
            // push deep-link handling and the small icon all stay unset, even if
            // shouldAutoregisterForPush is given.
            fcmSenderId?.let {
                setFirebaseCloudMessagingSenderIdKey(it)

                shouldAutoregisterForPush?.let { setIsFirebaseCloudMessagingRegistrationEnabled(it) }

                setHandlePushDeepLinksAutomatically(true)
                setSmallNotificationIcon(notificationIcon)
            }
        }
            .build()

        Braze.configure(context, brazeRuntimeConfig)
    }

    private fun registerUserIdObserver() {
        // Each distinct id switches the Braze user; no user is set until the first id arrives.
        userIdPublisher.latestUserIdObservable.subscribe(
            braze::changeUser
        ).neverDispose
    }

    fun createLifecycleCallbackListener(): Application.ActivityLifecycleCallbacks =
        BrazeActivityLifecycleCallbackListener()

    /**
     * Kids context is read from the holder's current value at call time, so events in kids context
     * are dropped with a debug log; null properties send the plain event.
     */
    fun logCustomEvent(eventName: String, properties: Map<String, Any>? = null) = when {
        canLogEvents() && properties != null -> logCustomEventWithProperties(eventName, properties)
        canLogEvents() -> braze.logCustomEvent(eventName)
        else -> Timber.d("ignoring sending braze custom event $eventName | properties: $properties")
    }

    private fun logCustomEventWithProperties(
        eventName: String,
        properties: Map<String, Any>
    ) {
        val brazeProperties = BrazeProperties(JSONObject(properties))
        braze.logCustomEvent(eventName, brazeProperties)
    }

    fun setEnabled(enabled: Boolean) {
        if (enabled) {
            Braze.enableSdk(context)
        } else {
            Braze.disableSdk(context)
        }
    }

    private fun canLogEvents() = !appContentContextHolder.context.isInKidsContext
}
