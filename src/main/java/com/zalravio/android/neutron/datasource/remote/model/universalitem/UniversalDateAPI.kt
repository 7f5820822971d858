/*
 * Holds a date as a timestamp, which may be null.
 */
package com.zalravio.android.neutron.datasource.remote.model.universalitem

data class UniversalDateAPI(
    val timestamp: Long? = null
)
