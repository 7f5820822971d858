/*
 * Holds which tracking services are enabled, plus the Youbora account code; each value may be
 * null.
 */
package com.zalravio.android.neutron.datasource.remote.model

data class TrackersAPI(
    val marketingEnabled: Boolean? = null,
    val adjustEnabled: Boolean? = null,
    val brazeEnabled: Boolean? = null,
    val accountCodeYoubora: String? = null,
    val helpshiftEnabled: Boolean? = null,
    val gdprEnabled: Boolean? = null,
    val comscoreEnabled: Boolean? = null
)
