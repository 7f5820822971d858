/*
 * Wraps the static Adobe Mobile calls (Config, Analytics, Visitor) behind instance methods that
 * the actions call. The app id given to setAppId is kept in the companion, so every wrapper
 * instance shares it, and getAppId falls back to BentoCache while none was set. The marketing
 * cloud id is fetched off the calling thread and stored in BentoCache, where getMcId reads it.
 */
package com.quadafen.android.bento.adobeanalytics.wrapper

import android.app.Activity
import android.content.Context
import com.adobe.mobile.Analytics
import com.adobe.mobile.Config
import com.adobe.mobile.Visitor
import com.quadafen.android.bento.core.BentoCache
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.concurrent.thread

/**
 * Hands Bento's reports to the Adobe Mobile library.
 */
class AnalyticsWrapper {

    fun setAppId(context: Context, appId: String?) {
        Config.setContext(context.applicationContext)
        currentAppId = appId
    }

    fun setContext(context: Context) {
        Config.setContext(context.applicationContext)
    }

    /**
     * The Adobe call may block on the network, so it runs on its own thread.
     */
    fun retrieveAdobeMarketingId() {
        thread(name = "AdobeMarketingId") {
            getMarketingCloudId()?.let { BentoCache.setMcId(it) }
        }
    }

    fun trackState(state: String?, contextData: Map<String, Any?>) {
        Analytics.trackState(state, contextData)
    }

    fun trackAction(action: String?, contextData: Map<String, Any?>) {
        Analytics.trackAction(action, contextData)
    }

    fun collectLifecycleData(activity: Activity?) {
        // Without an activity, Adobe's no-argument collectLifecycleData is used, as
        // AppLaunchAction does.
        if (activity != null) Config.collectLifecycleData(activity) else Config.collectLifecycleData()
    }

    fun pauseCollectingLifecycleData() {
        Config.pauseCollectingLifecycleData()
    }

    /**
     * A new SimpleDateFormat is built on each call, so no formatter is shared between threads.
     */
    fun getCurrentTimeStampUTC(): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date())

    fun getAppId(): String? = currentAppId ?: BentoCache.getAppId()

    fun getCurrentDayOfWeek(): String = SimpleDateFormat("EEEE", Locale.US).format(Date())

    /**
     * Hour in the device's default time zone, from 0 to 23.
     */
    fun getHourOfDay(): String = Calendar.getInstance().get(Calendar.HOUR_OF_DAY).toString()

    fun getMcId(): String? = BentoCache.getMcId()

    companion object {
        private var currentAppId: String? = null

        @JvmStatic
        fun getMarketingCloudId() = Visitor.getMarketingCloudId()
    }
}
