/*
 * Exposes the profile list held by the shared state publisher as a stream of operation results.
 */
package com.sybenia.android.neutron.profiles.repository.internal.repository

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.profiles.repository.LoadProfilesUseCase
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.userprofiles.ProfilesInfo
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationSuccess
import io.reactivex.Observable
import javax.inject.Inject

class LoadProfilesUseCaseImpl @Inject constructor(
    private val currentUserProfileSharedStatePublisher: CurrentUserProfileSharedStatePublisher
) : LoadProfilesUseCase {

    /**
     * Every value from latestProfilesInfoObservable is wrapped as a success; this map never builds
     * a NetworkErrorModel result.
     */
    override fun execute(): Observable<OperationResult<ProfilesInfo, NetworkErrorModel>> {
        return currentUserProfileSharedStatePublisher.latestProfilesInfoObservable
            .map { it.toOperationSuccess() }
    }
}
