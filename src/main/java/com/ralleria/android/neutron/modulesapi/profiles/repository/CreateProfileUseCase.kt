/*
 * Creates a profile from a ProfileInput; the single result is an OperationResult whose failure
 * side is a NetworkErrorModel.
 */
package com.ralleria.android.neutron.modulesapi.profiles.repository

import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface CreateProfileUseCase {
    /**
     * Succeeds with the id of the new profile.
     */
    fun execute(profileInput: ProfileInput): Single<OperationResult<String, NetworkErrorModel>>
}
