/*
 * Lists the kinds of access method, each paired with the string the backend uses for it.
 */
package com.ralleria.android.auth.api.accessstatus.model

import com.ralleria.android.json.annotation.DefaultJsonNameValue
import com.ralleria.android.json.annotation.UseToStringAsJsonName

// Unrecognised backend values map to UNKNOWN.
@DefaultJsonNameValue(value = "unknown")
@UseToStringAsJsonName
enum class ContentAccessMethodType(val backendValue: String) {
    MVPD("mvpd"),
    FREE_PREVIEW("freePreview"),
    SSO("sso"),
    IN_APP_PURCHASE("inAppPurchase"),
    SOCIAL("social"),
    PARTNER_SUBSCRIPTION("partnerSubscription"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Scans the constants in order by backend string. For example, from("inAppPurchase") gives
         * IN_APP_PURCHASE, while an unmatched or null value gives null rather than UNKNOWN.
         */
        fun from(backendValue: String?): ContentAccessMethodType? =
            ContentAccessMethodType.values().firstOrNull {
                it.backendValue == backendValue
            }
    }

    override fun toString(): String = backendValue
}
