/*
 * Holds a video's id and its images, both optional.
 */
package com.zalravio.android.neutron.datasource.remote.model.universalitem

data class VideoAPI(
    val id: String? = null,
    val images: List<ImageAPI>? = null
)
