/*
 * Hooks Adobe Mobile analytics into the Bento plugin system. The no-arg constructor sets up an
 * AnalyticsWrapper from the cached app context and maps Bento action types to Adobe action
 * classes. getSupportedEvents declares the app, life-cycle and local event types it handles,
 * isPluginEnabled reads omnitureEnabled from the config, and disablePlugin opts out, clears the
 * queue and drops the wrapper.
 */
package com.quadafen.android.bento.adobeanalytics

import com.adobe.mobile.Analytics
import com.adobe.mobile.Config
import com.adobe.mobile.MobilePrivacyStatus
import com.quadafen.android.bento.adobeanalytics.actions.ActivityCreatedAction
import com.quadafen.android.bento.adobeanalytics.actions.ActivityPauseAction
import com.quadafen.android.bento.adobeanalytics.actions.ActivityResumeAction
import com.quadafen.android.bento.adobeanalytics.actions.AdobeEventAction
import com.quadafen.android.bento.adobeanalytics.actions.AdobeTargetAction
import com.quadafen.android.bento.adobeanalytics.actions.AppBackgroundAction
import com.quadafen.android.bento.adobeanalytics.actions.AppLaunchAction
import com.quadafen.android.bento.adobeanalytics.actions.SdkInitializedAction
import com.quadafen.android.bento.adobeanalytics.wrapper.AnalyticsWrapper
import com.quadafen.android.bento.core.BentoCache
import com.quadafen.android.bento.core.BentoPlugin
import com.quadafen.android.bento.core.event.EventType
import com.quadafen.android.bento.core.event.action.ActionType
import java.util.HashSet

open class AdobeAnalyticsPlugin : BentoPlugin {

    /**
     * Nullable only because disablePlugin clears it; both constructors set it, and only a new
     * plugin instance sets it again after disabling.
     */
    private var analyticsWrapper: AnalyticsWrapper?

    constructor(analyticsWrapper: AnalyticsWrapper) {
        this.analyticsWrapper = analyticsWrapper
    }

    /**
     * Unlike the wrapper-taking constructor, this one registers the actions; wrapper setup runs
     * only when BentoCache already holds an app context, while the action mappings are added
     * either way.
     */
    constructor() {
        analyticsWrapper = AnalyticsWrapper()
        if (BentoCache.getAppContext() != null) {
            analyticsWrapper!!.setAppId(BentoCache.getAppContext()!!, BentoCache.getAppId())
            analyticsWrapper!!.setContext(BentoCache.getAppContext()!!)
            analyticsWrapper!!.retrieveAdobeMarketingId()
            // Opts in to tracking once setup has run; disablePlugin reverses this with OPT_OUT.
            Config.setPrivacyStatus(MobilePrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_IN)
        }
        // Each action type maps to one action class, covering SDK init, app and activity
        // life-cycle, report and target events.
        addAction(ActionType.LOCAL_SDK_INITIALIZED, SdkInitializedAction::class.java)
        addAction(ActionType.LC_APP_LAUNCHED, AppLaunchAction::class.java)
        addAction(ActionType.LC_ACTIVITY_CREATED, ActivityCreatedAction::class.java)
        addAction(ActionType.LC_ACTIVITY_RESUMED, ActivityResumeAction::class.java)
        addAction(ActionType.LC_ACTIVITY_PAUSED, ActivityPauseAction::class.java)
        addAction(ActionType.LC_APP_IN_BACKGROUND, AppBackgroundAction::class.java)
        addAction(ActionType.APP_REPORT, AdobeEventAction::class.java)
        addAction(ActionType.APP_TARGET, AdobeTargetAction::class.java)
    }

    override fun getSupportedEvents(): HashSet<EventType> {
        return HashSet(mutableListOf(EventType.EVENT_APP, EventType.EVENT_LIFE_CYCLE, EventType.EVENT_LOCAL))
    }

    override fun isPluginEnabled(): Boolean {
        val config = getConfig()
        // A missing config counts as disabled.
        return config?.omnitureEnabled ?: false
    }

    public override fun disablePlugin() {
        Config.setPrivacyStatus(MobilePrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_OUT)
        Analytics.clearQueue()
        analyticsWrapper = null
    }


}
