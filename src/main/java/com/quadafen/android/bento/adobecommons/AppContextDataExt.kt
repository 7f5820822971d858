/*
 * Turns an AppContextData into the flat string map of "v."-prefixed context-data keys used for
 * Adobe reporting. Each constant below is a key in that map. toAdobeContextData fills every key,
 * gives some fields a fallback text, and then drops any entry whose value is null.
 */
@file:JvmName("AppContextDataExt")

package com.quadafen.android.bento.adobecommons

import com.sybenia.shared.core.toStringReportingWithoutBlank
import com.quadafen.android.bento.core.AppContextData

const val CMS_BRAND = "v.cmsBrand"
const val CMS_REGION = "v.cmsRegion"
const val CMS_LANG = "v.cmsLanguage"
const val CMS_PLATFORM = "v.cmsPlatform"
const val SUBSCRIBER_STATE = "v.subscriberState"
const val CANCELLATION_STATE = "v.cancellationState"

const val PROFILE_ID_STATE = "v.profileIDstate"
const val COPPA = "v.coppa"
const val NAV_ID = "v.navID"
const val AUTH_SUITE_ID = "v.authSuiteID"
const val ACCOUNT_ID = "v.accountID"
const val PROFILE_ID = "v.profileID"
const val AGE_SUBPROFILE_ID = "v.ageSubprofileID"
const val REG_STATUS = "v.regStatus"
const val SUBSCRIPTION_SKU = "v.subscriptionSKU"
const val SUBSCRIPTION_ID = "v.subscriptionID"
const val SUBSCRIPTION_TIER = "v.subscriptionTier"
const val TVE_MVPD = "v.tvemvpd"
const val SUBSCRIPTION_STATUS = "v.subscriptionStatus"
const val TVE_USRSTAT = "v.tveusrstat"
const val APP_NAME = "v.appName"
const val OFFLINE_MODE = "v.offlineMode"


/**
 * The navigation id is sent only when isPageView is true; for other calls its value is null, so
 * the key is dropped. For example, isPageView = false leaves no "v.navID" entry. Fields passed
 * through toStringReportingWithoutBlank get the default text shown, such as "Not Applicable".
 * Fields assigned directly, like regStatus, disappear from the result when they are null. The `!!`
 * in the map step cannot fail because the filter just before it has already removed the null
 * values. Insertion order survives mutableMapOf, the sequence and toMap.
 */
fun AppContextData.toAdobeContextData(isPageView: Boolean): Map<String, String> {
    // Always remove null values
    return mutableMapOf(
        NAV_ID to if (isPageView) navId else null,
        AUTH_SUITE_ID to deviceId,
        ACCOUNT_ID to accountId.toStringReportingWithoutBlank(default = "Not Applicable"),
        PROFILE_ID to profileId.toStringReportingWithoutBlank("No Profile ID"),
        PROFILE_ID_STATE to profileIdState.toStringReportingWithoutBlank("Information not available"),
        AGE_SUBPROFILE_ID to ageSubprofileId.toStringReportingWithoutBlank("Not Applicable"),
        REG_STATUS to regStatus,
        SUBSCRIPTION_SKU to subscriptionSku,
        SUBSCRIPTION_ID to subscriptionId,
        SUBSCRIPTION_TIER to subscriptionTier.toStringReportingWithoutBlank("NO_SUBSCRIPTIONTIER"),
        TVE_MVPD to tveMvpd,
        SUBSCRIPTION_STATUS to  subscriptionStatus,
        TVE_USRSTAT to tveUsrStat,
        OFFLINE_MODE to offlineMode,
        APP_NAME to appName,
        COPPA to coppa,
        CMS_PLATFORM to  platform,
        CMS_BRAND to brand,
        CMS_LANG to language,
        CMS_REGION to region,
        SUBSCRIBER_STATE to subscriberState.toStringReportingWithoutBlank("Not Applicable"),
        CANCELLATION_STATE to cancellationState.toStringReportingWithoutBlank("NO_CANCELLATION_STATE")
    ).asSequence().filter{it.value != null}.map{ it.key to it.value!! }.toMap()
}
