package tech.priralin.videogateway.common.http

import io.ktor.client.HttpClient

/**
 * Carries the configured client (certificates, JSON) to the gateway.
 */
class HttpClientWrapper(val httpClient: HttpClient)
