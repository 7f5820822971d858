/*
 * Implements the profile repository by handing each operation to RalleriaSocialOperations and
 * reducing successful results to plain ids or a list. Only selection has a side effect: after a
 * successful select, the id is written to SelectedProfileIdStore. Update, delete and select return
 * the caller's own profileId rather than data from the response, while create takes its id from
 * the reply.
 */
package com.sybenia.android.neutron.profiles.repository.internal.repository

import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.profiles.repository.UserProfileRepository
import com.quadafen.util.OperationResult
import com.quadafen.util.doOnSuccessResult
import com.quadafen.util.mapSuccessResult

import io.reactivex.Single

import javax.inject.Inject

class UserProfileRepositoryImpl @Inject constructor(
    private val ralleriaSocialOperations: RalleriaSocialOperations,
    private val selectedProfileIdStore: SelectedProfileIdStore
) : UserProfileRepository {

    /**
     * Unwraps the profiles field of the getProfiles response, so callers receive just the list.
     */
    override fun fetchProfileList(): Single<OperationResult<List<ProfileOutput>, NetworkErrorModel>> =
        ralleriaSocialOperations.getProfiles()
            .mapSuccessResult { it.profiles }

    override fun selectProfile(
        profileId: String
    ): Single<OperationResult<String, NetworkErrorModel>> {

        // The map to profileId runs before doOnSuccessResult, so the store receives the requested
        // id rather than anything from the response.
        return ralleriaSocialOperations
            .selectProfile(profileId)
            .mapSuccessResult { profileId }
            .doOnSuccessResult { selectedProfileIdStore.selectedProfileId = it }
    }

    override fun createProfile(profileInput: ProfileInput): Single<OperationResult<String, NetworkErrorModel>> {
        // This is the only call here whose returned id comes from the response, because the caller
        // has no id before the profile is created.
        return ralleriaSocialOperations.createProfile(profileInput)
            .mapSuccessResult { it.id }
    }

    override fun updateProfile(
        profileId: String,
        profileInput: ProfileInput
    ): Single<OperationResult<String, NetworkErrorModel>> {

        return ralleriaSocialOperations.updateProfile(profileId, profileInput)
            .mapSuccessResult { profileId }
    }

    override fun deleteProfile(profileId: String): Single<OperationResult<String, NetworkErrorModel>> {
        return ralleriaSocialOperations.deleteProfile(profileId)
            .mapSuccessResult { profileId }
    }
}
