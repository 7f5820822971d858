/*
 * Describes the sunset screen: its texts, brand logo and background images, two buttons, store
 * links and help text.
 */
package com.zalravio.android.neutron.datasource.remote.model

/**
 * isDismissable has no default and cannot be null, so every construction must pass it.
 */
data class SunsetConfigurationApi(
    val callToActionText: String? = null,
    val titleText: String? = null,
    val descriptionText: String? = null,
    val redirectBrandLogoUrl: String? = null,
    val backgroundImageUrl: String? = null,
    val isDismissable: Boolean,
    val primaryButton: String? = null,
    val secondaryButton: String? = null,
    val storeUrls: StoreUrlsApi? = null,
    val helpScreenDescription: String? = null
)
