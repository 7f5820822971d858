/*
 * Declares the contract for reporting a player error to the beacon backend; being suspend, it must
 * be called from a coroutine, and each call returns a MegabeaconResponse.
 */
package tech.priralin.videogateway.common.megabeacon

import tech.priralin.videogateway.common.megabeacon.data.MegabeaconRequestInfo
import tech.priralin.videogateway.common.megabeacon.data.MegabeaconResponse
import tech.priralin.videogateway.common.megabeacon.data.PlayerProvidedBeaconData
import tech.priralin.videogateway.common.megabeacon.data.VPMError

interface MegabeaconApiService {
    /**
     * Send Error Beacon to backend server
     */
    suspend fun sendErrorBeacon(errorInfo: VPMError, requestInfo: MegabeaconRequestInfo, playerProvidedBeaconData: PlayerProvidedBeaconData): MegabeaconResponse
}
