/*
 * Feed shape of one configured screen entry; every field is optional.
 */
package com.zalravio.android.neutron.datasource.remote.model

data class AppConfigScreenAPI(
    val id: String? = null,
    val url: String? = null,
    val name: String? = null,
    val type: String? = null
)
