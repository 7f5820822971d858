/*
 * Entry point for loading a content item that hands the work to GetVideoDirectSeamlessUseCase.
 */
package tech.priralin.videogateway.common

import tech.priralin.videogateway.common.gateway.VTGException
import tech.priralin.videogateway.common.mica.MicaApiService
import tech.priralin.videogateway.common.pmt.PmtService
import tech.priralin.videogateway.common.vpn.VpnDetectionService

/**
 * Loads a content item from the MICA feed, with the request's VPN check first.
 */
class GetVideoContentItemUseCase(
    private val pmtService: PmtService,
    private val vpnDetectionService: VpnDetectionService,
    private val micaApiService: MicaApiService
) {
    /**
     * Each call builds a new GetVideoDirectSeamlessUseCase from the MICA and VPN services and
     * passes the request and token provider through unchanged. Its result, or its VTGException,
     * reaches the caller as is; pmtService is not used here.
     */
    @Throws(VTGException::class)
    suspend fun execute(request: ContentRequest, tokenProvider: MediaTokenProvider?): ContentItem =
        GetVideoDirectSeamlessUseCase(micaApiService, vpnDetectionService).execute(request, tokenProvider)
}
