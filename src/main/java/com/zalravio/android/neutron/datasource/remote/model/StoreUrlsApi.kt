/*
 * Holds one store link per platform: android, androidtv and androidfiretv.
 */
package com.zalravio.android.neutron.datasource.remote.model

data class StoreUrlsApi(
    val android: String? = null,
    val androidtv: String? = null,
    val androidfiretv: String? = null
)
