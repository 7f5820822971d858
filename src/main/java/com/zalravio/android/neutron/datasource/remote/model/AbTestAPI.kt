/*
 * Feed shape of an A/B test assignment; every field is optional.
 */
package com.zalravio.android.neutron.datasource.remote.model

data class AbTestAPI(
    val id: String? = null,
    val screenName: String? = null,
    val testGroup: String? = null,
    val notificationToken: String? = null
)
