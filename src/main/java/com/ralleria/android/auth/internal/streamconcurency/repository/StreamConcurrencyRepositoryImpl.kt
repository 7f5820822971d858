/*
 * Fetches the streaming-devices list by calling the service inside
 * networkResultMapper.mapException, and returns that call's result.
 */
package com.ralleria.android.auth.internal.streamconcurency.repository

import com.ralleria.android.auth.api.subscription.model.StreamingDevicesResponseEntity
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import javax.inject.Inject

internal class StreamConcurrencyRepositoryImpl @Inject constructor(
    private val streamConcurrencyService: StreamConcurrencyService,
    private val networkResultMapper: NetworkResultMapper
) : StreamConcurrencyRepository {

    /**
     * Expression body, so whatever mapException produces is returned directly, with no extra
     * handling here.
     */
    override suspend fun getDevices(): StreamingDevicesResponseEntity = networkResultMapper.mapException {
        streamConcurrencyService.getDevices()
    }
}
