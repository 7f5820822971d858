/*
 * Fetches a content item with a Ktor GET to the request's service URL and lets Ktor turn the
 * response into a ContentItem.
 */
package tech.priralin.videogateway.common.bffMpx

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.userAgent
import tech.priralin.videogateway.common.ContentItem
import tech.priralin.videogateway.common.ContentRequest
import tech.priralin.videogateway.common.gateway.ErrorType
import tech.priralin.videogateway.common.gateway.VTGException

internal class BffMpxServiceKtorImpl(private val client: HttpClient) : BffMpxService {

    override suspend fun getContentItem(request: ContentRequest, token: String?): ContentItem {
        val url = request.serviceUrl
        // A null or empty URL fails with VTG_MICA_FETCH_ERROR before any request is made.
        if (url.isNullOrEmpty()) throw VTGException(ErrorType.VTG_MICA_FETCH_ERROR, "Missing serviceUrl")
        return client.get(url) {
            userAgent(request.userAgent)
            // Sent as "Bearer <token>" only when a token is given; otherwise no Authorization
            // header is sent.
            token?.let { header("Authorization", "Bearer $it") }
            // Each entry becomes a query parameter; for example, serviceParams of {"a" to "1"}
            // turn the URL into url?a=1.
            request.serviceParams.forEach { (key, value) -> parameter(key, value) }
        }
    }
}
