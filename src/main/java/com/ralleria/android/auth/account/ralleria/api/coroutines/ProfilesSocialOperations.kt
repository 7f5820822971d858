/*
 * Declares suspending profile operations: read, list, create, update, delete and select profiles.
 * Each call returns an OperationResult paired with NetworkErrorModel. createProfile returns a
 * ProfileIdEntity, and selectProfile returns the selected profile.
 */
package com.ralleria.android.auth.account.ralleria.api.coroutines

import com.ralleria.android.auth.account.ralleria.api.model.ProfileIdEntity
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutputEntity
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutputListEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult

interface ProfilesSocialOperations {
    suspend fun getProfile(profileId: String): OperationResult<ProfileOutputEntity, NetworkErrorModel>
    suspend fun deleteProfile(profileId: String): OperationResult<Unit, NetworkErrorModel>
    suspend fun updateProfile(profileId: String, profileData: ProfileInput): OperationResult<Unit, NetworkErrorModel>
    suspend fun createProfile(profileData: ProfileInput): OperationResult<ProfileIdEntity, NetworkErrorModel>
    /**
     * brandKidsFilterOn is nullable and defaults to null, so callers can omit it or pass true or
     * false explicitly.
     */
    suspend fun getProfiles(brandKidsFilterOn: Boolean? = null): OperationResult<ProfileOutputListEntity, NetworkErrorModel>
    /**
     * Takes the same optional brandKidsFilterOn as getProfiles, also defaulting to null.
     */
    suspend fun selectProfile(profileId: String, brandKidsFilterOn: Boolean? = null): OperationResult<ProfileOutputEntity, NetworkErrorModel>
}
