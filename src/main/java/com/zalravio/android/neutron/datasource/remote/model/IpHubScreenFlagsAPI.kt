/*
 * Holds the ipHubScreenEnabled flag, which is false unless set.
 */
package com.zalravio.android.neutron.datasource.remote.model

data class IpHubScreenFlagsAPI(
    val ipHubScreenEnabled: Boolean = false
)
