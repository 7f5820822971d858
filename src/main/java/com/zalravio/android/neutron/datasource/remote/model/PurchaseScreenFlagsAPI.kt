/*
 * Holds the screenV2Enabled flag, which is false unless set.
 */
package com.zalravio.android.neutron.datasource.remote.model

data class PurchaseScreenFlagsAPI(
    val screenV2Enabled: Boolean = false
)
