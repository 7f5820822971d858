/*
 * Holds the massiveUpsellExit flag, which may be null.
 */
package com.zalravio.android.neutron.datasource.remote.model.universalitem

data class ParametersAPI(
    val massiveUpsellExit: Boolean? = null
)
