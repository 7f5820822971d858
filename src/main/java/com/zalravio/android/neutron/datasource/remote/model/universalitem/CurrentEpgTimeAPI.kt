/*
 * Holds one time both as a date string and as a timestamp.
 */
package com.zalravio.android.neutron.datasource.remote.model.universalitem

data class CurrentEpgTimeAPI(
    val dateString: String? = null,
    val timestamp: Long? = null
)
