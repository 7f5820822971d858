/*
 * Fetches a content item with a GET to the request's serviceUrl, sending the user agent, a Bearer
 * header when a token is given and each service parameter as a query parameter. Any exception
 * other than cancellation becomes a fetch-error VTGException that keeps the original as its cause.
 */
package tech.priralin.videogateway.common.gateway

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.userAgent
import kotlin.coroutines.cancellation.CancellationException
import tech.priralin.videogateway.common.ContentItem
import tech.priralin.videogateway.common.ContentRequest

internal class GatewayServiceKtorImpl(private val client: HttpClient) : GatewayService {

    override suspend fun getContentItem(request: ContentRequest, token: String?): ContentItem {
        val url = request.serviceUrl
        // A null or empty URL fails here, before any request is made.
        if (url.isNullOrEmpty()) throw VTGException(ErrorType.VTG_MICA_FETCH_ERROR, "Missing serviceUrl")
        return try {
            client.get(url) {
                userAgent(request.userAgent)
                token?.let { header("Authorization", "Bearer $it") }
                request.serviceParams.forEach { (key, value) -> parameter(key, value) }
            }
        } catch (e: CancellationException) {
            // This catch must stay above the Exception catch, or coroutine cancellation would be
            // reported as a fetch error.
            throw e
        } catch (e: Exception) {
            // When the exception has no message, the URL is used as the message.
            throw VTGException(ErrorType.VTG_MICA_FETCH_ERROR, e.message ?: url, cause = e)
        }
    }
}
