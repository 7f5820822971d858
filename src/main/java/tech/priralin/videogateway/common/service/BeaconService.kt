/*
 * Sends a GET to the request URL and ignores the response, so it serves only as a fire-and-forget
 * ping.
 */
package tech.priralin.videogateway.common.service

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import tech.priralin.videogateway.common.applicationDispatcher

class BeaconService internal constructor(
    private val httpClient: HttpClient
) : Service {

    override fun execute(request: ClientRequest, onError: (Throwable) -> Unit) {
        // execute returns at once, and onError, if called, runs later on applicationDispatcher.
        GlobalScope.launch (applicationDispatcher) {
            try {
                // The response is discarded; only a thrown exception reaches onError.
                httpClient.get<HttpResponse>(request.url)
            } catch (throwable: Throwable) {
                onError(throwable)
            }
        }
    }
}
