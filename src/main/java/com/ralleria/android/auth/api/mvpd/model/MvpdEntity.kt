package com.ralleria.android.auth.api.mvpd.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.ralleria.android.auth.internal.mvpd.repository.common.BaseMvpdEntity

import kotlinx.parcelize.Parcelize

/**
 * Represents a single MVPD (multi-channel video programming distributor) entity
 * @param code, used to identify managed provider, it is later used to start
 * the login request
 * @param primaryName basic name of the provider
 * @param alternativeNames are a list of other provider's possible names,
 * e.g. other spelling of primary name
 * @param pickerLogoUrl is an URL to provider's logo
 * @param authenticationType determines which authentication mechanism will be used
 */
@Parcelize
data class MvpdEntity(
    override val code: String,
    override val primaryName: String,
    private val alternativeNames: List<String>?,
    val pickerLogoUrl: String?,
    val authenticationType: AuthenticationType
) : Parcelable, BaseMvpdEntity {

    /**
     * primaryName always comes first, and null alternativeNames adds nothing. Duplicates are kept.
     * For example, "A" with ["B", "A"] gives ["A", "B", "A"].
     */
    override val allNames: List<String> get() = listOf(primaryName) + (alternativeNames.orEmpty())

    enum class AuthenticationType {
        // Moshi reads the JSON value "webLogin" as WEB_LOGIN.
        @Json(name = "webLogin")
        WEB_LOGIN
    }
}
