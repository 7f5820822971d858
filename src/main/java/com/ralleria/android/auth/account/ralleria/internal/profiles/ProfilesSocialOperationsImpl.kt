/*
 * Implements the profile operations by handing each gateway call, as a block, to the network
 * result mapper. Each method returns whatever the mapper gives back: an OperationResult holding
 * either the gateway's entity or a NetworkErrorModel. Create and update first wrap the caller's
 * ProfileInput in a ProfileInputEntity before it reaches the gateway. The class keeps no state
 * beyond its two injected collaborators.
 */
package com.ralleria.android.auth.account.ralleria.internal.profiles

import com.ralleria.android.auth.account.ralleria.api.coroutines.ProfilesSocialOperations
import com.ralleria.android.auth.account.ralleria.api.model.ProfileIdEntity
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutputEntity
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutputListEntity
import com.ralleria.android.auth.account.ralleria.internal.profiles.gateway.RalleriaAccountProfilesGateway
import com.ralleria.android.auth.account.ralleria.internal.profiles.model.ProfileInputEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import com.quadafen.util.OperationResult

class ProfilesSocialOperationsImpl(
    private val ralleriaAccountProfilesGateway: RalleriaAccountProfilesGateway,
    private val networkResultMapper: NetworkResultMapper,
) : ProfilesSocialOperations {

    /**
     * The nullable filter flag is forwarded as is, so a null value reaches the gateway unchanged.
     */
    override suspend fun getProfiles(brandKidsFilterOn: Boolean?): OperationResult<ProfileOutputListEntity, NetworkErrorModel> {
        return networkResultMapper.mapToResult { ralleriaAccountProfilesGateway.getProfiles(brandKidsFilterOn) }
    }

    override suspend fun getProfile(profileId: String): OperationResult<ProfileOutputEntity, NetworkErrorModel> {
        return networkResultMapper.mapToResult { ralleriaAccountProfilesGateway.getProfile(profileId) }
    }

    override suspend fun createProfile(profileData: ProfileInput): OperationResult<ProfileIdEntity, NetworkErrorModel> {
        // The ProfileInputEntity is built inside the block handed to the mapper, not before the
        // mapper is called.
        return networkResultMapper.mapToResult { ralleriaAccountProfilesGateway.createProfile(ProfileInputEntity(profileData)) }
    }

    /**
     * Takes the same optional filter flag as getProfiles, passes it on unchanged and yields the
     * selected profile's entity.
     */
    override suspend fun selectProfile(
        profileId: String,
        brandKidsFilterOn: Boolean?
    ): OperationResult<ProfileOutputEntity, NetworkErrorModel> {
        return networkResultMapper.mapToResult {
            ralleriaAccountProfilesGateway.selectProfile(
                profileId,
                brandKidsFilterOn
            )
        }
    }

    /**
     * Success carries Unit, so callers learn only that the deletion went through or which network
     * error came back.
     */
    override suspend fun deleteProfile(profileId: String): OperationResult<Unit, NetworkErrorModel> {
        return networkResultMapper.mapToResult { ralleriaAccountProfilesGateway.deleteProfile(profileId) }
    }

    override suspend fun updateProfile(
        profileId: String,
        profileData: ProfileInput
    ): OperationResult<Unit, NetworkErrorModel> {
        return networkResultMapper.mapToResult {
            ralleriaAccountProfilesGateway.updateProfile(
                profileId,
                ProfileInputEntity(profileData),
            )
        }
    }
}
