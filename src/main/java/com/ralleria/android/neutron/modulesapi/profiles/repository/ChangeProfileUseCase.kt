package com.ralleria.android.neutron.modulesapi.profiles.repository

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface ChangeProfileUseCase {
    /**
     * Succeeds with the id of the profile that is current afterwards.
     */
    fun execute(profileId: String): Single<OperationResult<String, NetworkErrorModel>>
}
