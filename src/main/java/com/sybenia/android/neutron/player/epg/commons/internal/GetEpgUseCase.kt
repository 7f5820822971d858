/*
 * Fetches the EPG items for an endpoint from the repository and wraps them as an OperationResult,
 * turning a stream error into an error result carrying Unit instead of onError.
 */
package com.sybenia.android.neutron.player.epg.commons.internal

import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.EpgItem
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess

import io.reactivex.Single

import javax.inject.Inject

class GetEpgUseCase @Inject constructor(
    private val repository: StaticEndpointRepository
) {
    /**
     * The type argument on map sets the Single's element type to OperationResult, so the error
     * value from onErrorReturn fits the same stream.
     */
    fun execute(epgEndpoint: String): Single<OperationResult<List<EpgItem>, Unit>> =
        repository.getEpg(epgEndpoint)
            .map<OperationResult<List<EpgItem>, Unit>> { epg -> epg.toOperationSuccess() }
            .onErrorReturn { Unit.toOperationError() }
}
