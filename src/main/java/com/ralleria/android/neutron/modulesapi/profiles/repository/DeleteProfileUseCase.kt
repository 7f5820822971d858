/*
 * Deletes a profile by id and emits one OperationResult with a String on success or a
 * NetworkErrorModel on failure.
 */
package com.ralleria.android.neutron.modulesapi.profiles.repository

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult

import io.reactivex.Single

interface DeleteProfileUseCase {
    fun execute(profileId: String): Single<OperationResult<String, NetworkErrorModel>>
}
