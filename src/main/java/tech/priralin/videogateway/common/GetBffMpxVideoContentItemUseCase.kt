/*
 * Loads a content item from the BFF MPX service for a request.
 */
package tech.priralin.videogateway.common

import tech.priralin.videogateway.common.bffMpx.BffMpxService
import tech.priralin.videogateway.common.gateway.VTGException

/**
 * Forwards the request to BffMpxService; with no token provider, the service gets a null token.
 */
class GetBffMpxVideoContentItemUseCase(private val bffMpxService: BffMpxService) {
    /**
     * Declares VTGException so that Java callers must handle it.
     */
    @Throws(VTGException::class)
    suspend fun execute(request: ContentRequest, tokenProvider: MediaTokenProvider?): ContentItem =
        bffMpxService.getContentItem(request, tokenProvider?.mediaToken())
}
