package com.quadafen.playplex.domain.configuration.model

/**
 * The sunset screen that replaces the app; storeUrl is the store page for this device type.
 */
data class SunsetConfiguration(
    val callToActionText: String? = null,
    val titleText: String? = null,
    val descriptionText: String? = null,
    val redirectBrandLogoUrl: String? = null,
    val backgroundImageUrl: String? = null,
    val isDismissable: Boolean = false,
    val primaryButton: String? = null,
    val secondaryButton: String? = null,
    val storeUrl: String? = null,
    val helpScreenDescription: String? = null
)
