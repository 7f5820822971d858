package com.ralleria.android.auth.inapppurchase.api

/**
 * What the store pages need to know about the app.
 *
 * @property applicationId the app's package name as the store knows it.
 */
data class StoreClientSettings(
    val applicationId: String
)
