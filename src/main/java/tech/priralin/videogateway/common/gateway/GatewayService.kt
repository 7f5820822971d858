package tech.priralin.videogateway.common.gateway

import tech.priralin.videogateway.common.ContentItem
import tech.priralin.videogateway.common.ContentRequest

/**
 * Loads a whole content item from the gateway service named by the request's serviceUrl.
 */
interface GatewayService {
    @Throws(VTGException::class)
    suspend fun getContentItem(request: ContentRequest, token: String?): ContentItem
}
