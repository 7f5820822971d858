/*
 * Describes the current program: its start and end times, title and images.
 */
package com.zalravio.android.neutron.datasource.remote.model.universalitem

data class CurrentEpgAPI(
    val start: CurrentEpgTimeAPI? = null,
    val end: CurrentEpgTimeAPI? = null,
    val title: String? = null,
    val images: List<ImageAPI>? = null
)
