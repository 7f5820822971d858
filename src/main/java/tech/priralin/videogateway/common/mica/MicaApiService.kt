/*
 * A contract for fetching the MICA feed, whose failures surface as VTGException.
 */
package tech.priralin.videogateway.common.mica

import tech.priralin.videogateway.common.gateway.VTGException

interface MicaApiService {
    @Throws(VTGException::class)
    suspend fun getMicaFeed(params: MicaRequestParams): MicaResponse
}
