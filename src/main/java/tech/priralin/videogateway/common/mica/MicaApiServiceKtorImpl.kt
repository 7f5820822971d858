/*
 * Issues the feed GET with the params' URL, user agent, optional Bearer token and query
 * parameters, and decodes the reply into MicaResponse. Each failure is sorted into a VTGException
 * type by its exception class.
 */
package tech.priralin.videogateway.common.mica

import io.ktor.client.HttpClient
import io.ktor.client.features.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.userAgent
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException
import tech.priralin.videogateway.common.gateway.ErrorType
import tech.priralin.videogateway.common.gateway.VTGException
import tech.priralin.videogateway.common.megabeacon.MegabeaconApiService

/**
 * Fetches and decodes the MICA document. A 401/403 reply is a TVE auth error, a body that does
 * not decode a parse error, any other failure a fetch error.
 */
internal class MicaApiServiceKtorImpl(
    private val client: HttpClient,
    private val megabeaconApiService: MegabeaconApiService
) : MicaApiService {

    override suspend fun getMicaFeed(params: MicaRequestParams): MicaResponse {
        try {
            // Decoding to the return type happens inside get, so a body that does not fit throws
            // SerializationException here.
            return client.get(params.serviceUrl) {
                userAgent(params.userAgent)
                params.token?.let { header("Authorization", "Bearer $it") }
                params.serviceParams.forEach { (key, value) -> parameter(key, value) }
            }
        } catch (e: ClientRequestException) {
            // ClientRequestException is thrown for 4xx replies. Only 401 and 403 become the auth
            // error; any other status, for example 404, becomes a fetch error.
            val type = when (e.response.status.value) {
                401, 403 -> ErrorType.VTG_TVE_AUTH_ERROR
                else -> ErrorType.VTG_MICA_FETCH_ERROR
            }
            throw VTGException(type, e.message, cause = e)
        } catch (e: SerializationException) {
            throw VTGException(ErrorType.VTG_MICA_PARSE_ERROR, e.message ?: params.serviceUrl, cause = e)
        } catch (e: VTGException) {
            throw e
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw VTGException(ErrorType.VTG_MICA_FETCH_ERROR, e.message ?: params.serviceUrl, cause = e)
        }
    }
}
