/*
 * Holds one rating descriptor's images and description.
 */
package com.zalravio.android.neutron.datasource.remote.model.universalitem

data class DescriptorItemAPI(
    val images: List<ImageAPI>? = null,
    val description: String? = null
)
