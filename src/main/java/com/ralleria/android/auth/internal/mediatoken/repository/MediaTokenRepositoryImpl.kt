/*
 * Fetches a media token for the given input by delegating to the response repository, with that
 * call passed as a lambda to the network result mapper's mapException, whose return value becomes
 * the result.
 */
package com.ralleria.android.auth.internal.mediatoken.repository

import com.ralleria.android.auth.api.mediatoken.model.MediaTokenInputEntity
import com.ralleria.android.auth.api.mediatoken.model.MediaTokenResponse
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import javax.inject.Inject

internal class MediaTokenRepositoryImpl @Inject constructor(
    private val responseRepository: MediaTokenResponseRepository,
    private val networkResultMapper: NetworkResultMapper
) : MediaTokenRepository {

    override suspend fun getMediaToken(input: MediaTokenInputEntity): MediaTokenResponse =
        networkResultMapper.mapException {
            responseRepository.getMediaToken(input)
        }
}
