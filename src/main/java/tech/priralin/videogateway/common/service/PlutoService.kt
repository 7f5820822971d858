/*
 * Fetches a Pluto session response over HTTP on a background coroutine and passes the outcome to a
 * callback. execute returns at once, while the GET runs on applicationDispatcher, copies every
 * request header onto the call, then reports through onSuccess or onError.
 */
package tech.priralin.videogateway.common.service

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import tech.priralin.videogateway.common.applicationDispatcher
import tech.priralin.videogateway.common.pluto.PlutoSessionResponse

class PlutoService(
    private val httpClient: HttpClient
) : PlutoSessionService {

    override fun execute(request: ClientRequest, callback: ServiceCallback<PlutoSessionResponse>) {
        // GlobalScope ties the coroutine to no caller lifecycle, so it is not cancelled when the
        // requester goes away.
        GlobalScope.launch(applicationDispatcher) {
            // Failures of the request and of the success callback are both reported through onError
            runCatching {
                val response = httpClient.get<PlutoSessionResponse>(request.url) {
                    for ((key, value) in request.headers) {
                        header(key, value)
                    }
                }
                callback.onSuccess(response)
            }.onFailure {
                callback.onError(it)
            }
        }
    }

}
