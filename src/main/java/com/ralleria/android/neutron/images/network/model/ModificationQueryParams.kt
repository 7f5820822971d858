package com.ralleria.android.neutron.images.network.model

/**
 * The query parameters that ask the image server for a modified image.
 */
data class ModificationQueryParams(val params: Map<String, String>)
