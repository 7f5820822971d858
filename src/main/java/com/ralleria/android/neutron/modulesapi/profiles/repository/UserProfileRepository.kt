/*
 * Profile data access as RxJava Singles, each emitting one OperationResult that holds either a
 * success value or a NetworkErrorModel. Fetching yields a list of ProfileOutput. Create, update,
 * delete and select each yield a String on success. Create takes only input, while the others are
 * addressed by profile id.
 */
package com.ralleria.android.neutron.modulesapi.profiles.repository

import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult

import io.reactivex.Single

interface UserProfileRepository {
    fun fetchProfileList(): Single<OperationResult<List<ProfileOutput>, NetworkErrorModel>>

    fun createProfile(profileInput: ProfileInput): Single<OperationResult<String, NetworkErrorModel>>
    fun updateProfile(profileId: String, profileInput: ProfileInput): Single<OperationResult<String, NetworkErrorModel>>
    fun deleteProfile(profileId: String): Single<OperationResult<String, NetworkErrorModel>>
    fun selectProfile(profileId: String): Single<OperationResult<String, NetworkErrorModel>>
}
