/*
 * Builds the app's REST service clients around shared HTTP clients. Each create call returns a new
 * service instance. All of them except the ad beacon service share the one JSON-configured client
 * given to the constructor. The beacon service uses a separate plain HttpClient created once per
 * factory.
 */
package tech.priralin.videogateway.common.service

import io.ktor.client.HttpClient
import tech.priralin.videogateway.common.bffMpx.BffMpxService
import tech.priralin.videogateway.common.bffMpx.BffMpxServiceKtorImpl
import tech.priralin.videogateway.common.gateway.GatewayService
import tech.priralin.videogateway.common.gateway.GatewayServiceKtorImpl
import tech.priralin.videogateway.common.http.HttpClientWithJson
import tech.priralin.videogateway.common.megabeacon.MegabeaconApiService
import tech.priralin.videogateway.common.megabeacon.MegabeaconApiServiceImpl
import tech.priralin.videogateway.common.mica.MicaApiService
import tech.priralin.videogateway.common.mica.MicaApiServiceKtorImpl
import tech.priralin.videogateway.common.pmt.PmtService
import tech.priralin.videogateway.common.pmt.PmtServiceKtorImpl
import tech.priralin.videogateway.common.vpn.VpnDetectionService
import tech.priralin.videogateway.common.vpn.VpnDetectionServiceKtorImpl

/**
 * The default argument calls HttpClientWithJson() for each factory, so two factories built without
 * arguments do not share a client.
 */
class RestServicesFactory(private val httpClient: HttpClient = HttpClientWithJson()) {

    /**
     * A plain client with no JSON setup, kept apart from httpClient and used only by the beacon
     * service.
     */
    private val httpGenericClient = HttpClient()

    fun createMicaApiService(): MicaApiService {
        // Each call also builds its own megabeacon service on the same client rather than reusing
        // an earlier one.
        return MicaApiServiceKtorImpl(httpClient, megabeaconApiService = createMegabeaconApiService())
    }

    fun createMegabeaconApiService(): MegabeaconApiService {
        return MegabeaconApiServiceImpl(httpClient)
    }

    fun createPmtService(): PmtService {
        return PmtServiceKtorImpl(httpClient)
    }

    fun createVpnDetectionService(): VpnDetectionService {
        return VpnDetectionServiceKtorImpl(httpClient)
    }

    fun createGatewayService(): GatewayService {
        return GatewayServiceKtorImpl(httpClient)
    }

    fun createBffMpxService(): BffMpxService {
        return BffMpxServiceKtorImpl(httpClient)
    }

    fun createPlutoApiService(): PlutoService {
        return PlutoService(httpClient)
    }

    fun createAdBeaconService(): BeaconService {
        return BeaconService(httpGenericClient)
    }
}
