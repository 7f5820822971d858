package com.zalravio.android.neutron.datasource.remote.model

/**
 * What an old-style deep link resolves to: the item, and whether and where its playback starts.
 */
data class LegacyDeeplinkItemAPI(val data: Data? = null) {
    data class Data(
        val mgid: String? = null,
        val entityType: String? = null,
        val resumeTime: Long? = null,
        val autoPlay: Boolean? = null
    )
}
