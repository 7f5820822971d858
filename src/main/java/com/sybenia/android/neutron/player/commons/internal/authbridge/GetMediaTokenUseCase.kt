/*
 * Builds a media token request from the configured device group and the content currently held in
 * MediaTokenContentHolder, then returns the auth suite's Single for that request.
 */
package com.sybenia.android.neutron.player.commons.internal.authbridge

import com.sybenia.android.neutron.player.commons.api.mediatoken.MediaTokenContentHolder
import com.ralleria.android.auth.api.AuthSuiteOperations
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mediatoken.model.MediaTokenInputEntity
import com.ralleria.android.auth.api.mediatoken.model.MediaTokenResponse
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import com.quadafen.util.OperationResult

import io.reactivex.Single

class GetMediaTokenUseCase(
    private val authConfig: AuthConfig,
    private val authSuiteOperations: AuthSuiteOperations,
    private val mediaTokenContentHolder: MediaTokenContentHolder,
) {

    fun execute(): Single<OperationResult<MediaTokenResponse, NetworkErrorModel>> {
        val mediaTokenInputEntity = MediaTokenInputEntity(
            deviceGroup = authConfig.authGroup,
            content = mediaTokenContentHolder.getContent()!!
        )

        return authSuiteOperations.getMediaToken(mediaTokenInputEntity)
    }
}
