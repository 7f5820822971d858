/*
 * Looks up a promo template zone. The zone type is mapped through the app configuration to a zone
 * definition, and the promo repository then fetches that definition. execute returns null when the
 * configuration has no entry for the type. executeRx runs execute on the IO dispatcher and turns
 * that null into a NoSuchElementException. It then folds success or any error into an
 * OperationResult, so the Single does not fail with those errors.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetTemplateZoneUseCase
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.rxSingleForDatasource
import com.quadafen.playplex.domain.configuration.model.TemplateZoneType
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.TemplateZone
import com.quadafen.playplex.domain.repository.PromoRepository
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import java.util.NoSuchElementException
import javax.inject.Inject

class GetTemplateZoneUseCaseImpl @Inject constructor(
    private val promoRepository: PromoRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val appConfigurationUseCase: GetAppConfigurationUseCase
) : GetTemplateZoneUseCase {

    override fun executeRx(templateZoneType: TemplateZoneType): Single<OperationResult<TemplateZone, Throwable>> =
        rxSingleForDatasource(dispatcherProvider.io()) {
            // A Single cannot emit null, so throwing here routes the "not configured" case into
            // onErrorReturn below as an error result.
            execute(templateZoneType) ?: throw NoSuchElementException("$templateZoneType not found")
        }
            .map { it.toOperationSuccess<TemplateZone, Throwable>() }
            .onErrorReturn { it.toOperationError() }

    /**
     * This returns null when templateZones has no key for the type. The repository is called only
     * when a mapping exists.
     */
    override suspend fun execute(templateZoneType: TemplateZoneType): TemplateZone? =
        appConfigurationUseCase.execute().templateZones[templateZoneType]?.let {
            promoRepository.getTemplateZonePromo(it)
        }
}
