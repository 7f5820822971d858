/*
 * Creates a profile through the repository, then refreshes the shared profile list. It returns the
 * id from the creation result rather than anything from the input.
 */
package com.sybenia.android.neutron.profiles.repository.internal.repository

import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.profiles.repository.CreateProfileUseCase
import com.ralleria.android.neutron.modulesapi.profiles.repository.UserProfileRepository
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.quadafen.util.OperationResult
import com.quadafen.util.flatMapOnSuccess
import com.quadafen.util.mapSuccessResult
import io.reactivex.Single
import javax.inject.Inject

class CreateProfileUseCaseImpl @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    private val currentUserProfileSharedStatePublisher: CurrentUserProfileSharedStatePublisher
) : CreateProfileUseCase {
    override fun execute(profileInput: ProfileInput): Single<OperationResult<String, NetworkErrorModel>> {
        return userProfileRepository.createProfile(profileInput)
            .flatMapOnSuccess { profileId ->
                currentUserProfileSharedStatePublisher.refreshProfileListIfNeeded()
                    .mapSuccessResult {
                        // If the refresh fails, that failure is returned even though the profile
                        // was already created.
                        profileId
                    }
            }
    }
}
