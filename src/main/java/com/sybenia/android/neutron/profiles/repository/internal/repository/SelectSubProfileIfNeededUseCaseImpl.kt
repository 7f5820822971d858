/*
 * Switches to the given profile only when the current profile is the main one or is unknown. When
 * a sub-profile is already current, it returns the id as an immediate success without calling
 * ChangeProfileUseCase.
 */
package com.sybenia.android.neutron.profiles.repository.internal.repository

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.profiles.repository.ChangeProfileUseCase
import com.ralleria.android.neutron.modulesapi.profiles.repository.SelectSubProfileIfNeededUseCase
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

class SelectSubProfileIfNeededUseCaseImpl @Inject constructor(
    private val currentUserProfileSharedStatePublisher: CurrentUserProfileSharedStatePublisher,
    private val changeProfileUseCase: ChangeProfileUseCase,
) : SelectSubProfileIfNeededUseCase {

    override fun execute(profileId: String): Single<OperationResult<String, NetworkErrorModel>> {
        // The comparison `!= false` is true when currentProfile is null or isMain is true, so only
        // a known non-main current profile skips the change.
        return if (currentUserProfileSharedStatePublisher.latestProfilesInfo.currentProfile?.isMain != false) {
            changeProfileUseCase.execute(profileId)
        } else {
            Single.just(profileId.toOperationSuccess())
        }
    }
}
