/*
 * Obtains a media token for the given input; the call suspends until the answer arrives.
 */
package com.ralleria.android.auth.internal.mediatoken.repository

import com.ralleria.android.auth.api.mediatoken.model.MediaTokenInputEntity
import com.ralleria.android.auth.api.mediatoken.model.MediaTokenResponse

internal interface MediaTokenRepository {
    suspend fun getMediaToken(input: MediaTokenInputEntity): MediaTokenResponse
}
