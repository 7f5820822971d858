/*
 * Describes one template zone: its header texts, title, identifiers, entity type, copy, promo
 * links and images.
 */
package com.zalravio.android.neutron.datasource.remote.model

import com.zalravio.android.neutron.datasource.remote.model.universalitem.ImageAPI
import com.zalravio.android.neutron.datasource.remote.model.universalitem.PromoResourceLinkAPI

/**
 * data is required and non-null, unlike most envelopes here; only the fields inside Data may be
 * absent.
 */
data class TemplateZoneFeedApi(val data: Data) {
    data class Data(
        val title: String? = null,
        val mgid: String? = null,
        val urlKey: String? = null,
        val subheaderText: String? = null,
        val headerText: String? = null,
        val entityType: String? = null,
        val subType: String? = null,
        val copy: String? = null,
        val promoResourceLinks: List<PromoResourceLinkAPI>? = null,
        val images: List<ImageAPI>? = null
    )
}
