/*
 * Marketing consent states, each tied to a backend string that toString returns. For example,
 * OPTED_OUT gives "N".
 */
package com.ralleria.android.auth.account.base.api.model

import com.ralleria.android.json.annotation.UseToStringAsJsonName

@UseToStringAsJsonName
enum class MarketingOptStatus(internal val backendValue: String) {

    OPTED_IN("Y"),
    OPTED_OUT("N"),
    UNSPECIFIED("unspecified");

    override fun toString(): String {
        return backendValue
    }
}
