/*
 * Gets the modules of a screen by asking the screen use case for the whole screen and keeping only
 * its module list. The suspend form lets failures propagate. The Rx form runs the same suspend
 * call through rxSingleForDatasource with the io() dispatcher and wraps the outcome in an
 * OperationResult.
 */
package com.ralleria.android.neutron.domain.usecase.internal.screen

import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.rxSingleForDatasource
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

class GetScreenModulesUseCaseImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val getScreenUseCaseImpl: GetScreenUseCaseImpl
) : GetScreenModulesUseCase {

    override suspend fun execute(screenType: ScreenType): List<Module> =
        getScreenUseCaseImpl.execute(screenType).modules

    /**
     * onErrorReturn turns any thrown error into an error result, so the Single emits success or
     * failure as a value and does not terminate with an error.
     */
    override fun executeRx(screenType: ScreenType): Single<OperationResult<List<Module>, Throwable>> =
        rxSingleForDatasource(dispatcherProvider.io()) { execute(screenType) }
            .map { toOperationSuccess<List<Module>, Throwable>(it) }
            .onErrorReturn { toOperationError(it) }
}
