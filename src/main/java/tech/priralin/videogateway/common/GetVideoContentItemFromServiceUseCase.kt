/*
 * Loads a content item from the gateway service for a request.
 */
package tech.priralin.videogateway.common

import tech.priralin.videogateway.common.gateway.GatewayService
import tech.priralin.videogateway.common.gateway.VTGException

/**
 * Forwards the request to GatewayService; with no token provider, the service gets a null token.
 */
class GetVideoContentItemFromServiceUseCase(private val gatewayService: GatewayService) {
    /**
     * Declares VTGException so that Java callers must handle it.
     */
    @Throws(VTGException::class)
    suspend fun execute(request: ContentRequest, tokenProvider: MediaTokenProvider?): ContentItem =
        gatewayService.getContentItem(request, tokenProvider?.mediaToken())
}
