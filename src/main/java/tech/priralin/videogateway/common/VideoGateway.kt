/*
 * Builds one HttpClient from the wrapper and a RestServicesFactory on top of it, then hands out
 * use cases wired with services from that factory. Each getter call constructs a new use case
 * instance. The Pluto session use case is instead obtained through a lazily created
 * UseCaseProvider, which receives the caller's token, time source, callback and optional
 * overrides.
 */
package tech.priralin.videogateway.common

import io.ktor.client.HttpClient
import tech.priralin.videogateway.common.http.HttpClientWithJson
import tech.priralin.videogateway.common.http.HttpClientWrapper
import tech.priralin.videogateway.common.pluto.DateTimeProxy
import tech.priralin.videogateway.common.pluto.SessionCallback
import tech.priralin.videogateway.common.pluto.SessionUseCase
import tech.priralin.videogateway.common.pluto.scheduler.PlutoRunnableScheduler
import tech.priralin.videogateway.common.service.HttpClientiOS
import tech.priralin.videogateway.common.service.RestServicesFactory

class VideoGateway(httpClientWrapper: HttpClientWrapper) {
    private val httpClient: HttpClient = httpClientWrapper.httpClient
    /**
     * Every REST service passed to the use cases below comes from this factory, so they all share
     * the single HttpClient.
     */
    private val restServicesFactory = RestServicesFactory(httpClient)
    /**
     * Created on the first plutoSessionUseCase call only, so a gateway that never starts a Pluto
     * session never builds it.
     */
    private val useCaseProvider by lazy { UseCaseProvider() }

    /**
     * With no arguments, the gateway wraps a default HttpClientWithJson.
     */
    constructor() : this(createDefaultHttpClient())

    /**
     * The PMT, VPN detection and MICA services are requested from the factory on each call.
     */
    fun getVideoContentItemUseCase(): GetVideoContentItemUseCase =
        GetVideoContentItemUseCase(
            restServicesFactory.createPmtService(),
            restServicesFactory.createVpnDetectionService(),
            restServicesFactory.createMicaApiService()
        )

    fun getBffMpxVideoContentItemUseCase(): GetBffMpxVideoContentItemUseCase =
        GetBffMpxVideoContentItemUseCase(restServicesFactory.createBffMpxService())

    fun megaBeaconEventUseCase(): MegabeaconEventUseCase =
        MegabeaconEventUseCase(restServicesFactory.createMegabeaconApiService())

    fun getVideoContentItemFromServiceUseCase(): GetVideoContentItemFromServiceUseCase =
        GetVideoContentItemFromServiceUseCase(restServicesFactory.createGatewayService())

    fun getVideoDirectSeamlessUseCase(): GetVideoDirectSeamlessUseCase =
        GetVideoDirectSeamlessUseCase(
            restServicesFactory.createMicaApiService(),
            restServicesFactory.createVpnDetectionService()
        )

    /**
     * The three optional arguments default to null and are passed through unchanged; any exception
     * from the provider reaches the caller.
     */
    @Throws(Exception::class)
    fun plutoSessionUseCase(
        token: String,
        dateTimeProxy: DateTimeProxy,
        callback: SessionCallback,
        runnableScheduler: PlutoRunnableScheduler? = null,
        httpClient: HttpClientiOS? = null,
        plutoStitcherUrl: String? = null
    ): SessionUseCase {
        return useCaseProvider
            .getPlutoSessionUseCase(token, dateTimeProxy, callback, runnableScheduler, httpClient, plutoStitcherUrl)
    }

    companion object {
        /**
         * Lives in the companion so the secondary constructor can call it before the instance
         * exists.
         */
        private fun createDefaultHttpClient(): HttpClientWrapper {
            return HttpClientWrapper(HttpClientWithJson())
        }
    }
}
