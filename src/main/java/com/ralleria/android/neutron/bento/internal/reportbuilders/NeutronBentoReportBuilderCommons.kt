/*
 * Extension functions that copy user and subscription state from BentoCache's app-context data
 * into a ReportMap. Each call reads getAppContextData() again, so the values match the cache at
 * the moment the report is built, not when the builder was created. Both use apply, which returns
 * the same map so they can sit inside a put chain. Every field passes through orIfEmpty with a
 * fixed fallback string.
 */
package com.ralleria.android.neutron.bento.internal.reportbuilders

import com.sybenia.shared.core.StringUtils
import com.quadafen.android.bento.core.BentoCache
import com.quadafen.playplex.reporting.bento.ReportMap
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.ACCOUNT_ID
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.AGE_SUBPROFILE_ID
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.APP_NAME
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.AUTH_SUITE_ID
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.CANCELLATION_STATE
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.COPPA
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.PROFILE_ID
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.PROFILE_ID_STATE
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.REG_STATUS
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.SUBSCRIBER_STATE
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.SUBSCRIPTION_ID
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.SUBSCRIPTION_SKU
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.SUBSCRIPTION_STATUS
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.SUBSCRIPTION_TIER
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.TVE_MVPD
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.TVE_USRSTAT

/**
 * Writes the eight subscription and TVE fields. The multichannel-selector builder calls it before
 * adding its own fields.
 */
internal fun ReportMap.addSubscriptionFields(): ReportMap = apply {
    with(BentoCache.getAppContextData()) {
        put(SUBSCRIBER_STATE, StringUtils.orIfEmpty(subscriberState, "Not Applicable"))
        put(TVE_USRSTAT, StringUtils.orIfEmpty(tveUsrStat, "Not Applicable"))
        put(TVE_MVPD, StringUtils.orIfEmpty(tveMvpd, "Not Applicable"))
        put(SUBSCRIPTION_STATUS, StringUtils.orIfEmpty(subscriptionStatus, "Not Applicable"))
        put(SUBSCRIPTION_SKU, StringUtils.orIfEmpty(subscriptionSku, "Not Applicable"))
        put(SUBSCRIPTION_ID, StringUtils.orIfEmpty(subscriptionId, "Not Applicable"))
        // Tier and cancellation state use their own upper-case fallbacks, "NO_SUBSCRIPTIONTIER"
        // and "NO_CANCELLATION_STATE", instead of "Not Applicable".
        put(
            SUBSCRIPTION_TIER,
            StringUtils.orIfEmpty(subscriptionTier, "NO_SUBSCRIPTIONTIER")
        )
        put(
            CANCELLATION_STATE,
            StringUtils.orIfEmpty(cancellationState, "NO_CANCELLATION_STATE")
        )
    }
}


/**
 * Writes the app name, registration, COPPA, account, profile and auth-suite fields. All eight use
 * "Not Applicable" as the fallback.
 */
internal fun ReportMap.addAppContextFields(): ReportMap = apply {
    with(BentoCache.getAppContextData()) {
        put(APP_NAME, StringUtils.orIfEmpty(appName, "Not Applicable"))
        put(REG_STATUS, StringUtils.orIfEmpty(regStatus, "Not Applicable"))
        put(COPPA, StringUtils.orIfEmpty(coppa, "Not Applicable"))
        put(ACCOUNT_ID, StringUtils.orIfEmpty(accountId, "Not Applicable"))
        put(PROFILE_ID, StringUtils.orIfEmpty(profileId, "Not Applicable"))
        put(PROFILE_ID_STATE, StringUtils.orIfEmpty(profileIdState, "Not Applicable"))
        put(AGE_SUBPROFILE_ID, StringUtils.orIfEmpty(ageSubprofileId, "Not Applicable"))
        // The AUTH_SUITE_ID key is filled from the cached deviceId value.
        put(AUTH_SUITE_ID, StringUtils.orIfEmpty(deviceId, "Not Applicable"))
    }
}
