/*
 * Builds use cases, sharing one HttpClient. The video use case builds its own services from a
 * default factory and does not use that client. The Pluto session use case takes its session and
 * beacon services from the iOS client when one is given. Otherwise it creates them through a
 * RestServicesFactory over the shared client. It falls back to a date-based scheduler and a fixed
 * stitcher URL, then starts the use case with a lambda that builds the session request.
 */
package tech.priralin.videogateway.common

import io.ktor.client.HttpClient
import tech.priralin.videogateway.common.http.HttpClientWithJson
import tech.priralin.videogateway.common.pluto.DateTimeProxy
import tech.priralin.videogateway.common.pluto.GetPlutoSessionUseCase
import tech.priralin.videogateway.common.pluto.SessionCallback
import tech.priralin.videogateway.common.pluto.SessionUseCase
import tech.priralin.videogateway.common.pluto.events.PlutoDispatcherProvider
import tech.priralin.videogateway.common.pluto.scheduler.DefaultScheduler
import tech.priralin.videogateway.common.pluto.scheduler.PlutoRunnableScheduler
import tech.priralin.videogateway.common.service.ClientRequest
import tech.priralin.videogateway.common.service.GenericService
import tech.priralin.videogateway.common.service.HttpClientiOS
import tech.priralin.videogateway.common.service.PlutoSessionService
import tech.priralin.videogateway.common.service.PlutoiOSService
import tech.priralin.videogateway.common.service.RestServicesFactory
import tech.priralin.videogateway.common.service.Service

class UseCaseProvider(private val httpClient: HttpClient) {

    constructor() : this(HttpClientWithJson())

    fun getVideoItemUseCase(): VideoContentItemProviding {
        return GetVideoDirectSeamlessUseCase()
    }

    fun getPlutoSessionUseCase(token: String,
                               dateTimeProxy: DateTimeProxy,
                               callback: SessionCallback,
                               runnableScheduler: PlutoRunnableScheduler? = null,
                               httpClientiOS: HttpClientiOS? = null,
                               plutoStitcherUrl: String? = null): SessionUseCase {

        val restServicesFactory = RestServicesFactory(httpClient)
        // The presence of httpClientiOS decides both services together, so session and beacon
        // traffic always use the same client type.
        val plutoSessionService: PlutoSessionService = httpClientiOS?.let {
            PlutoiOSService(it)
        } ?: run {
            restServicesFactory.createPlutoApiService()
        }
        val plutoAdBeaconService: Service = httpClientiOS?.let {
            GenericService(it)
        } ?: run {
            restServicesFactory.createAdBeaconService()
        }

        // A caller-supplied scheduler replaces the default entirely; the default is driven by the
        // same dateTimeProxy.
        val scheduler = runnableScheduler ?: DefaultScheduler(dateTimeProxy)
        val dispatcherProvider = PlutoDispatcherProvider(dateTimeProxy, callback, plutoAdBeaconService)
        val plutoStitcherUrlValue = plutoStitcherUrl ?: "https://session-host.example"

        return GetPlutoSessionUseCase(dateTimeProxy,
            scheduler,
            plutoSessionService,
            dispatcherProvider).startWith {
            // The time is read whenever this lambda runs, not when getPlutoSessionUseCase is
            // called.
            buildRequest(token, dateTimeProxy.now().millisToSeconds(), plutoStitcherUrlValue)
        }
    }

    /**
     * Integer division truncates, so 12_999 ms becomes 12 s.
     */
    private fun Long.millisToSeconds(): Long {
        return this / 1000
    }

    private fun buildRequest(token: String, currentTime: Long, plutoStitcherUrl: String): ClientRequest =
        ClientRequest(
            url = "$plutoStitcherUrl/v2/session.json?clientTime=$currentTime",
            headers = mapOf("Authorization" to "Bearer $token")
        )
}
