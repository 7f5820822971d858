/*
 * Fetches the PMT document with a GET to serviceUrl, carrying mgid as a query parameter, and
 * returns the reply body as text.
 */
package tech.priralin.videogateway.common.pmt

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter

internal class PmtServiceKtorImpl(private val client: HttpClient) : PmtService {

    override suspend fun getPmtConfiguration(serviceUrl: String, mgid: String): String =
        client.get(serviceUrl) { parameter("mgid", mgid) }
}
