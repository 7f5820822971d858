/*
 * Contract that fetches the TemplateZone for a given TemplateZoneType.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.configuration.model.TemplateZoneType
import com.quadafen.playplex.domain.model.TemplateZone
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface GetTemplateZoneUseCase {
    /**
     * There are two call styles: the suspend form may return null, while the Rx form wraps the
     * zone or a Throwable in an OperationResult.
     */
    suspend fun execute(templateZoneType: TemplateZoneType): TemplateZone?
    fun executeRx(templateZoneType: TemplateZoneType): Single<OperationResult<TemplateZone, Throwable>>
}
