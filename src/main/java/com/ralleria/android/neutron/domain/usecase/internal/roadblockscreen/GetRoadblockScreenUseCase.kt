/*
 * Wraps a roadblock screen lookup so that its outcome always arrives as a success or error result
 * rather than as a failed Single.
 */
package com.ralleria.android.neutron.domain.usecase.internal.roadblockscreen

import com.quadafen.playplex.domain.model.RoadblockScreen
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

class GetRoadblockScreenUseCase @Inject internal constructor(
    private val roadblockScreenProvider: RoadblockScreenProvider
) {

    /**
     * Any provider error, such as the unsupported provider's failure, becomes an error result
     * carrying Unit, so the original cause is discarded.
     */
    fun execute(): Single<OperationResult<RoadblockScreen, Unit>> {
        return roadblockScreenProvider.provideRoadblockScreen()
            .map { roadblockScreen -> roadblockScreen.toOperationSuccess<RoadblockScreen, Unit>() }
            .onErrorReturnItem(Unit.toOperationError())
    }
}
