/*
 * Loads the account's profiles as an Observable, so it may emit several OperationResults of
 * ProfilesInfo or NetworkErrorModel over time.
 */
package com.ralleria.android.neutron.modulesapi.profiles.repository

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.userprofiles.ProfilesInfo
import com.quadafen.util.OperationResult
import io.reactivex.Observable

interface LoadProfilesUseCase {
    fun execute(): Observable<OperationResult<ProfilesInfo, NetworkErrorModel>>
}
