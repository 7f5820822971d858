/*
 * Declares a use case that returns an Rx Maybe of an OperationResult typed over VideoSession and
 * Unit for a universal item.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase.videosession

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.util.OperationResult
import io.reactivex.Maybe

interface GetVideoSessionUseCase {

    fun execute(universalItem: UniversalItem):
            Maybe<OperationResult<VideoSession, Unit>>
}
