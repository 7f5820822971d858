/*
 * Describes one image: its URL, usage type, aspect ratio, width, height and whether it is
 * resizable. Any field may be absent.
 */
package com.zalravio.android.neutron.datasource.remote.model.universalitem

data class ImageAPI(
    val id: String? = null,
    val mgid: String? = null,
    val url: String? = null,
    val imageUsageType: String? = null,
    val title: String? = null,
    val aspectRatio: String? = null,
    val shortId: String? = null,
    val caption: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val resizable: Boolean? = null
)
