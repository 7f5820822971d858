package com.sybenia.android.neutron.player.commons.api.mediatoken

import com.ralleria.android.auth.api.base.model.NetworkErrorModel

/**
 * The result is nullable, so callers must handle getting no exception.
 */
interface MediaTokenErrorMapper {
    /**
     * Maps from [NetworkErrorModel] to exceptions for MediaToken request.
     */
    fun mapToMediaTokenException(errorModel: NetworkErrorModel): Exception
}
