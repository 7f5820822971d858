/*
 * Holds optional template zone strings, each defaulting to null, with @SerializedName mapping
 * hyphenated or differently named JSON keys onto Kotlin properties.
 */
package com.zalravio.android.neutron.datasource.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The one unannotated field is read under its own Kotlin name.
 */
data class TemplateZonesApi(
    @SerializedName("massive-upsell-exit")
    val massiveUpsellExit: String? = null,

    val livePlutoChannelSelector: String? = null,

    @SerializedName("liveSimulcastChannelSelector")
    val simulcastChannelSelector: String? = null,

    @SerializedName("editorial_sponsorship")
    val editorialSponsorship: String? = null,

    @SerializedName("pp-character-nav")
    val characterNavigation: String? = null
)
