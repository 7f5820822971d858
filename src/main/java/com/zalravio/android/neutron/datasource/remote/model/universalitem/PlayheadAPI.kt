/*
 * Holds a playback position in seconds and the time it was last updated.
 */
package com.zalravio.android.neutron.datasource.remote.model.universalitem

data class PlayheadAPI(
    val seconds: Long? = null,
    val lastUpdate: UniversalDateAPI? = null
)
