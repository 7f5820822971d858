/*
 * Updates a profile by id from a ProfileInput and emits one OperationResult with a String on
 * success or a NetworkErrorModel on failure.
 */
package com.ralleria.android.neutron.modulesapi.profiles.repository

import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult

import io.reactivex.Single

interface UpdateProfileUseCase {
    fun execute(profileId: String, profileInput: ProfileInput): Single<OperationResult<String, NetworkErrorModel>>
}
