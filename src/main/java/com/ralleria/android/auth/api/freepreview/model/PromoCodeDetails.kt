/*
 * Holds a promo code's display name, the platform the account was created on, and its start and
 * end Instants; the JsonClass annotation asks Moshi for a generated adapter.
 */
package com.ralleria.android.auth.api.freepreview.model

import com.squareup.moshi.JsonClass
import com.ralleria.android.json.annotation.UseToStringAsJsonName
import org.threeten.bp.Instant

@JsonClass(generateAdapter = true)
data class PromoCodeDetails(
    val displayName: String,
    val accountCreationPlatformCode: Platform,
    val startDate: Instant,
    val endDate: Instant
) {
    @UseToStringAsJsonName
    enum class Platform(private val backendValue: String) {
        AMAZON("amazon"),
        ANDROID("android"),
        HTML5("html5"),
        IOS("ios"),
        ROKU("roku"),
        TVOS("tvos"),
        WEB("web");

        /**
         * toString returns backendValue, so IOS prints "ios".
         */
        override fun toString(): String = backendValue
    }
}
