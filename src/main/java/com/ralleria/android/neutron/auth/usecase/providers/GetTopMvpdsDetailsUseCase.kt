/*
 * Loads the app configuration first, then decides whether to ask MvpdOperations for the top MVPDs.
 * Both the MVPD flag and the provider limit come from that configuration. The configuration Single
 * is chained with flatMap, so the provider request starts only after the configuration arrives.
 */
package com.ralleria.android.neutron.auth.usecase.providers

import com.ralleria.android.auth.api.MvpdOperations
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mvpd.model.ProvidersListEntity
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationSuccess

import io.reactivex.Single

class GetTopMvpdsDetailsUseCase(
    private val mvpdOperations: MvpdOperations,
    private val logoSchema: LogoSchema,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase
) {

    fun execute(): Single<OperationResult<ProvidersListEntity, NetworkErrorModel>> {
        return getAppConfigurationUseCase.executeRx().flatMap { appConfiguration ->

            if (appConfiguration.authOptions.mvpd.enabled) {
                mvpdOperations.getTopMvpds(
                    logoSchema,
                    appConfiguration.authOptions.mvpd.topMvpdProvidersLimit
                )
            } else {
                // When the MVPD flag is off, no request is made: callers get a success holding an
                // empty list and 0 as the second value, not an error.
                Single.just(ProvidersListEntity(emptyList(), 0).toOperationSuccess())
            }
        }
    }
}
