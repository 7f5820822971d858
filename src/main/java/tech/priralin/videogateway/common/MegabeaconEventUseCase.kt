/*
 * Sends an error beacon through MegabeaconApiService and returns its response.
 */
package tech.priralin.videogateway.common

import tech.priralin.videogateway.common.gateway.VTGException
import tech.priralin.videogateway.common.megabeacon.MegabeaconApiService
import tech.priralin.videogateway.common.megabeacon.data.MegabeaconRequestInfo
import tech.priralin.videogateway.common.megabeacon.data.MegabeaconResponse
import tech.priralin.videogateway.common.megabeacon.data.PlayerProvidedBeaconData
import tech.priralin.videogateway.common.megabeacon.data.toMegabeaconErrorInfo

/**
 * Reports a gateway failure for requestUrl as an error beacon.
 */
class MegabeaconEventUseCase(private val megabeaconApiService: MegabeaconApiService) {
    /**
     * The exception and requestUrl become the beacon's error info through toMegabeaconErrorInfo;
     * that info goes first, before requestInfo and the player data. Any failure of the send
     * reaches the caller.
     */
    suspend fun execute(
        exception: VTGException,
        requestUrl: String,
        playerProvidedBeaconData: PlayerProvidedBeaconData,
        requestInfo: MegabeaconRequestInfo
    ): MegabeaconResponse = megabeaconApiService.sendErrorBeacon(
        exception.toMegabeaconErrorInfo(requestUrl), requestInfo, playerProvidedBeaconData
    )
}
