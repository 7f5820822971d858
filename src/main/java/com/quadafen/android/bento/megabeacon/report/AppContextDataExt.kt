/*
 * Flattens the app context data into the key/value map that megabeacon events start from; deviceId
 * is reported under three keys, and three ID fields pass a fallback text to
 * toStringReportingWithoutBlank.
 */
package com.quadafen.android.bento.megabeacon.report

import com.sybenia.shared.core.toStringReportingWithoutBlank
import com.quadafen.android.bento.core.AppContextData

fun AppContextData.toMegabeaconContextData(): Map<String, String?> {
    // Pairs with a null value are dropped before toMap, so a missing field leaves its key out
    // instead of mapping to null; every key is distinct, so toMap loses no entry.
    return sequenceOf(
            "authSessionId" to deviceId,
            "deviceId" to deviceId,
            "v.profileID" to profileId.toStringReportingWithoutBlank("No Profile ID"),
            "v.subscriberState" to subscriberState,
            "v.subscriptionID" to subscriptionId,
            "v.subscriptionSKU" to subscriptionSku,
            "v.subscriptionStatus" to subscriptionStatus,
            "platform" to platform,
            "brand" to brand,
            "region" to region,
            "v.profileIDstate" to profileIdState.toStringReportingWithoutBlank("Information not available"),
            "v.ageSubprofileID" to ageSubprofileId.toStringReportingWithoutBlank("Not Applicable"),
            "v.regstatus" to regStatus,
            "v.accountID" to accountId.toStringReportingWithoutBlank("Not Applicable"),
            "v.authsuiteID" to deviceId
    )
            .filter { it.second != null }.toMap()
}
