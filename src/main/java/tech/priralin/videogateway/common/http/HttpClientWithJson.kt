@file:JvmName("HttpClientWithJsonKt")

package tech.priralin.videogateway.common.http

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.defaultSerializer

/**
 * A client that reads and writes JSON bodies with the JSON serializer found on the class path.
 */
fun HttpClientWithJson(): HttpClient = HttpClient {
    installJson()
}

fun <T : HttpClientEngineConfig> HttpClientWithJson(
    engineFactory: HttpClientEngineFactory<T>,
    block: HttpClientConfig<T>.() -> Unit = {}
): HttpClient = HttpClient(engineFactory) {
    installJson()
    block()
}

private fun HttpClientConfig<*>.installJson() {
    install(JsonFeature) {
        serializer = defaultSerializer()
    }
}
