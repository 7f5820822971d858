/*
 * Updates a profile through the repository and then chains a refresh of the current user's profile
 * list through the shared-state publisher. The whole chain resolves to one Single of an
 * OperationResult that carries the updated profile's id.
 */
package com.sybenia.android.neutron.profiles.repository.internal.repository

import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.profiles.repository.UpdateProfileUseCase
import com.ralleria.android.neutron.modulesapi.profiles.repository.UserProfileRepository
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.quadafen.util.OperationResult
import com.quadafen.util.flatMapOnSuccess
import com.quadafen.util.mapSuccessResult

import io.reactivex.Single

import javax.inject.Inject

class UpdateProfileUseCaseImpl @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    private val currentUserProfileSharedStatePublisher: CurrentUserProfileSharedStatePublisher
) : UpdateProfileUseCase {

    override fun execute(
        profileId: String,
        profileInput: ProfileInput
    ): Single<OperationResult<String, NetworkErrorModel>> {

        // The final map ignores whatever the refresh step yields and returns the profileId
        // argument, the same value the repository's updateProfile produces.
        return userProfileRepository.updateProfile(
            profileId = profileId,
            profileInput = profileInput
        )
            .flatMapOnSuccess {
                // The lambda ignores the update's success value, and the Single returned here
                // becomes the next step of the chain.
                currentUserProfileSharedStatePublisher.refreshProfileListIfNeeded()
            }
            .mapSuccessResult { profileId }
    }
}
