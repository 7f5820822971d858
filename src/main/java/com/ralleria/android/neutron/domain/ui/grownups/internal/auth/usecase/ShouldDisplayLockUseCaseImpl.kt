/*
 * Emits whether a lock should be shown on an item and recomputes the answer each time the auth
 * check info publishes. It loads the app configuration once, emits an immediate value, and then
 * emits one more value for every later auth update.
 */
package com.ralleria.android.neutron.domain.ui.grownups.internal.auth.usecase

import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Observable
import javax.inject.Inject

internal class ShouldDisplayLockUseCaseImpl @Inject constructor(
    private val playabilityProvider: PlayabilityProvider,
    private val authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase
) : ShouldDisplayLockUseCase {

    override fun execute(universalItem: UniversalItem?): Observable<Boolean> =
        getAppConfigurationUseCase.executeRx()
            .flatMapObservable { appConfig ->
                authCheckInfoSharedStatePublisher
                    .latestAuthCheckInfoObservable
                    .skip(1)
                    .map { shouldDisplayLock(universalItem, appConfig) }
                    .startWith(shouldDisplayLock(universalItem, appConfig))
            }

    private fun shouldDisplayLock(
        universalItem: UniversalItem?, appConfig: AppConfiguration
    ) = universalItem?.run {
        appConfig.displayLocksEnabled && playabilityProvider.isBlockedFromPlayback(this)
    } ?: false
}
