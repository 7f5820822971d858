/*
 * Loads a content item from a request's service URL.
 */
package tech.priralin.videogateway.common.bffMpx

import tech.priralin.videogateway.common.ContentItem
import tech.priralin.videogateway.common.ContentRequest

interface BffMpxService {
    /**
     * token may be null when the request needs no authorization.
     */
    suspend fun getContentItem(request: ContentRequest, token: String?): ContentItem
}
