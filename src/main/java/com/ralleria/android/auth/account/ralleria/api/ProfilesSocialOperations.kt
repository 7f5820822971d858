package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.account.ralleria.api.model.ProfileIdEntity
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutputEntity
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutputListEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Single

/**
 * [ProfilesSocialOperations] social operation interface. Allows performing operations regarding user profiles
 * on returned [SocialPlugin].
 *
 * You can obtain [ProfilesSocialOperations] using [SocialPlugin.getRalleriaSocialOperations]
 * extension unless you don't use RxJava and want to take advantage of coroutines. To do so you can cast
 * object returned by [SocialPlugin.ktPlugin].[SocialPlugin.getSocialOperationsForProvider] directly to [RalleriaSocialKtOperations].
 *
 */
interface ProfilesSocialOperations {

    /**
     * Only creation returns the new ProfileIdEntity; update and delete return Unit, so callers
     * keep the id from here or from getProfiles.
     */
    fun createProfile(profileData: ProfileInput): Single<OperationResult<ProfileIdEntity, NetworkErrorModel>>

    fun updateProfile(profileId: String, profileData: ProfileInput): Single<OperationResult<Unit, NetworkErrorModel>>

    fun deleteProfile(profileId: String): Single<OperationResult<Unit, NetworkErrorModel>>

    /**
     * brandKidsFilterOn defaults to null, so callers that omit it pass no explicit filter choice.
     */
    fun selectProfile(profileId: String, brandKidsFilterOn: Boolean? = null): Single<OperationResult<ProfileOutputEntity, NetworkErrorModel>>

    fun getProfiles(brandKidsFilterOn: Boolean? = null): Single<OperationResult<ProfileOutputListEntity, NetworkErrorModel>>

    /**
     * Unlike selectProfile and getProfiles, this takes no brandKidsFilterOn argument.
     */
    fun getProfile(profileId: String): Single<OperationResult<ProfileOutputEntity, NetworkErrorModel>>
}
