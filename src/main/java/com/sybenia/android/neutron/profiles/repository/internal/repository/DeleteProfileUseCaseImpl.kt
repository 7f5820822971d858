/*
 * Deletes a profile in three chained steps. First it moves the selection away from the profile
 * when that profile is the current one, then it deletes it, then it refreshes the shared profile
 * list. The deleted id is the success value.
 */
package com.sybenia.android.neutron.profiles.repository.internal.repository

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.profiles.repository.DeleteProfileUseCase
import com.ralleria.android.neutron.modulesapi.profiles.repository.UserProfileRepository
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.quadafen.util.OperationResult
import com.quadafen.util.flatMapOnSuccess
import com.quadafen.util.mapSuccessResult
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

class DeleteProfileUseCaseImpl @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    private val currentUserProfileSharedStatePublisher: CurrentUserProfileSharedStatePublisher
) : DeleteProfileUseCase {
    override fun execute(profileId: String): Single<OperationResult<String, NetworkErrorModel>> {
        return selectOtherProfileIfNeeded(profileId)
            .flatMapOnSuccess {
                // Here it is always the deleted id, because the preceding step maps every success
                // back to it.
                userProfileRepository.deleteProfile(it)
            }
            .flatMapOnSuccess {
                currentUserProfileSharedStatePublisher.refreshProfileListIfNeeded()
            }
            .mapSuccessResult {
                profileId
            }
    }

    // When the current profile is being deleted, switch to another sub profile or the main profile first.
    private fun selectOtherProfileIfNeeded(deletedProfileId: String): Single<OperationResult<String, NetworkErrorModel>> {
        // This snapshot is read once, when execute is called, not when the returned Single is
        // subscribed.
        val currentProfilesInfo = currentUserProfileSharedStatePublisher.getLatestProfilesInfo()
        return if (currentProfilesInfo.currentProfile?.id == deletedProfileId) {
            // For example, if the current profile is B and the sub profiles are B and C, C is
            // chosen. If only B is listed, the main profile is the fallback.
            val anotherProfile = currentProfilesInfo.subProfiles
                .filter { it.id != currentProfilesInfo.currentProfile?.id }
                .firstOrNull()
                ?: currentProfilesInfo.mainProfile
            // If there is no alternative, or it has no id, deletion goes ahead without changing
            // the selection.
            anotherProfile?.id?.let { anotherProfileId ->
                userProfileRepository
                    .selectProfile(anotherProfileId)
                    .mapSuccessResult {
                        deletedProfileId
                    }
            } ?: Single.just(deletedProfileId.toOperationSuccess())
        } else {
            Single.just(deletedProfileId.toOperationSuccess())
        }
    }
}
