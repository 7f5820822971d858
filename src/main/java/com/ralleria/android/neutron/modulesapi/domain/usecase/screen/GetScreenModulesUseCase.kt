/*
 * Declares a use case that loads the modules for a screen type, either as a suspending call or as
 * an Rx Single of an OperationResult typed over the module list and Throwable.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase.screen

import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.model.Module
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface GetScreenModulesUseCase {

    suspend fun execute(screenType: ScreenType): List<Module>

    fun executeRx(screenType: ScreenType): Single<OperationResult<List<Module>, Throwable>>
}
