/*
 * Selects a profile through the repository, then asks the shared state publisher to refresh the
 * profile list. On success it yields the id that was selected.
 */
package com.sybenia.android.neutron.profiles.repository.internal.repository

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.profiles.repository.ChangeProfileUseCase
import com.ralleria.android.neutron.modulesapi.profiles.repository.UserProfileRepository
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.quadafen.util.OperationResult
import com.quadafen.util.flatMapOnSuccess
import com.quadafen.util.mapSuccessResult
import io.reactivex.Single
import javax.inject.Inject

class ChangeProfileUseCaseImpl @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    private val currentUserProfileSharedStatePublisher: CurrentUserProfileSharedStatePublisher
) : ChangeProfileUseCase {
    override fun execute(profileId: String): Single<OperationResult<String, NetworkErrorModel>> {
        return userProfileRepository.selectProfile(profileId)
            .flatMapOnSuccess {
                // This is chained only after selection succeeds, and its outcome becomes the
                // outcome of the whole call.
                currentUserProfileSharedStatePublisher.refreshProfileListIfNeeded()
            }
            .mapSuccessResult {
                // The refresh's own success value is discarded, so callers get back the id they
                // passed in.
                profileId
            }
    }
}
