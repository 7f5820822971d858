/*
 * Fetches a content feed for a request and wraps it in a ContentItem. A non-empty service URL is
 * required, and VPN users can optionally be rejected. The service URL, user agent, optional media
 * token and service params are sent to the Mica API. The token request starts on the main-loop
 * dispatcher before the VPN check and is awaited only when the feed request is built. The
 * overloads that take beacon data ignore it and delegate. The callback overloads run the suspend
 * path in GlobalScope on the application dispatcher and send any VTGException to the error
 * callback.
 */
package tech.priralin.videogateway.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import tech.priralin.videogateway.common.gateway.ErrorType
import tech.priralin.videogateway.common.gateway.VTGException
import tech.priralin.videogateway.common.megabeacon.data.PlayerProvidedBeaconData
import tech.priralin.videogateway.common.mica.MicaApiService
import tech.priralin.videogateway.common.mica.MicaRequestParams
import tech.priralin.videogateway.common.service.RestServicesFactory
import tech.priralin.videogateway.common.vpn.VpnDetectionService

class GetVideoDirectSeamlessUseCase(private val micaApiService: MicaApiService,
                                    private val vpnDetectionService: VpnDetectionService) :
    VideoContentItemProviding {

    /**
     * Builds both services from one factory, so the no-argument constructor gets a matching pair.
     */
    private constructor(restServicesFactory: RestServicesFactory) : this(
        restServicesFactory.createMicaApiService(),
        restServicesFactory.createVpnDetectionService())

    constructor() : this(RestServicesFactory())

    /**
     * The beacon data is unused and the call is forwarded unchanged.
     */
    @Throws(VTGException::class)
    override suspend fun execute(request: ContentRequest,
                                 tokenProvider: MediaTokenProvider?,
                                 playerProvidedBeaconData: PlayerProvidedBeaconData): ContentItem {
        return execute(request, tokenProvider)
    }

    @Throws(VTGException::class)
    override suspend fun execute(request: ContentRequest, tokenProvider: MediaTokenProvider?): ContentItem {
        // A null or empty serviceUrl skips everything below and ends in the VTG_MICA_FETCH_ERROR
        // throw.
        if(!request.serviceUrl.isNullOrEmpty()){
            // The media token is fetched on the main loop while the VPN check runs
            val token = tokenProvider?.let { CoroutineScope(mainLoopDispatcher).async { it.mediaToken() } }
            // The VPN lookup runs only when the request asks for it, and a positive result throws
            // before any Mica call is made.
            if(request.vpnCheck){
                val vpnTask = vpnDetectionService.getVpnDetectionResponse()
                if(vpnTask.isUsingVpn)
                    throw VTGException(ErrorType.VTG_VPN_ERROR, "VPN usage detected")
            }
            // The token is null when no provider was given; otherwise await suspends until the
            // provider's callback delivers a value.
            val micaFeed =  micaApiService.getMicaFeed(MicaRequestParams(request.serviceUrl.toString(), request.userAgent, token?.await(), request.serviceParams))
             return ContentItem(micaFeed)
        }
        throw VTGException(ErrorType.VTG_MICA_FETCH_ERROR, "Missing serviceUrl")
    }

    override fun execute(request: ContentRequest,
                         tokenProvider: MediaTokenProvider?,
                         playerProvidedBeaconData: PlayerProvidedBeaconData,
                         callback: (ContentItem) -> Unit,
                         error: (VTGException) -> Unit) {
        execute(request, tokenProvider, callback, error)
    }

    override fun execute(request: ContentRequest,
                         tokenProvider: MediaTokenProvider?,
                         callback: (ContentItem) -> Unit,
                         error: (VTGException) -> Unit) {
        // Only VTGException reaches the error callback; any other exception escapes the launched
        // coroutine and reaches neither callback.
        GlobalScope.launch(applicationDispatcher) {
            try {
                callback(execute(request, tokenProvider))
            } catch (vtgException: VTGException) {
                error(vtgException)
            }
        }
    }
}
