/*
 * Describes the app update prompt: its texts, images, background color, update URL and whether the
 * update is forced. Every field may be absent.
 */
package com.zalravio.android.neutron.datasource.remote.model

import com.zalravio.android.neutron.datasource.remote.model.universalitem.ImageAPI

data class AppUpdateAPI(
    val backgroundColor: String? = null,
    val images: List<ImageAPI>? = null,
    val updateURL: String? = null,
    val forcedUpdate: Boolean? = null,
    val title: String? = null,
    val description: String? = null,
    val secondaryTitle: String? = null,
    val secondaryDescription: String? = null
)
