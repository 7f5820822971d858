/*
 * Fetches a Pluto session by sending the request's URL and headers through HttpClientiOS, decoding
 * the returned text as PlutoSessionResponse, and reporting it to the callback.
 */
package tech.priralin.videogateway.common.service

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import tech.priralin.videogateway.common.pluto.PlutoSessionResponse

class PlutoiOSService(private val httpClient: HttpClientiOS) : PlutoSessionService {

    /**
     * Built on first use; ignoring unknown keys keeps extra response fields from failing decoding.
     */
    val json: Json by lazy { Json { ignoreUnknownKeys = true } }

    override fun execute(request: ClientRequest, callback: ServiceCallback<PlutoSessionResponse>) {
        httpClient.request(request.url, request.headers, object : HttpClientCallbackiOS {
            override fun onResult(result: String) {
                // Any Throwable, including one thrown by onSuccess itself, is routed to onError.
                try {
                    val response: PlutoSessionResponse = json.decodeFromString(result)
                    callback.onSuccess(response)
                } catch (error: Throwable) {
                    callback.onError(error)
                }
            }
        })
    }
}
