/*
 * Suspending, argument-free source of the streaming devices response.
 */
package com.ralleria.android.auth.internal.streamconcurency.repository

import com.ralleria.android.auth.api.subscription.model.StreamingDevicesResponseEntity

internal interface StreamConcurrencyRepository {
    suspend fun getDevices(): StreamingDevicesResponseEntity
}
