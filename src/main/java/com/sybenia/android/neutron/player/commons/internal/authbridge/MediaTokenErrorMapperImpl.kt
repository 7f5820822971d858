/*
 * Wraps an auth suite network error in an exception whose message is the error's string form.
 */
package com.sybenia.android.neutron.player.commons.internal.authbridge

import com.sybenia.android.neutron.player.commons.api.mediatoken.MediaTokenErrorMapper
import com.ralleria.android.auth.api.base.model.NetworkErrorModel

import javax.inject.Inject

class MediaTokenErrorMapperImpl @Inject constructor() : MediaTokenErrorMapper {
    override fun mapToMediaTokenException(errorModel: NetworkErrorModel): Exception =
        MediaTokenException(errorModel = errorModel)

    /**
     * getLocalizedMessage returns the provider message only for a ServerResponse. It returns null
     * for any other error, or when the provider message is null, instead of falling back to the
     * toString-based message.
     */
    private class MediaTokenException(private val errorModel: NetworkErrorModel) : Exception(errorModel.toString()) {
        override fun getLocalizedMessage(): String? {
            val serverResponseModel = errorModel as? NetworkErrorModel.ServerResponse

            return serverResponseModel?.providerMessage
        }
    }
}
