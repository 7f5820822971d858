package com.zalravio.eden.networking.internal

/**
 * Provides all HTTP headers used by Eden network layer.
 *
 * @param appIdProvider provides App Id
 * @param appInstallationIdProvider provides App installation ID
 * @param appVersionProvider provides App version
 * @param appCountryProvider provides App country
 * @param appLanguageProvider provides Language
 * @param userAgentProvider provides User Agent
 * @param contentTypeProvider provides Content type
 */
internal class EdenHeadersProvider(
    private val appIdProvider: () -> String,
    private val appInstallationIdProvider: () -> String,
    private val appVersionProvider: () -> String,
    private val appCountryProvider: () -> String,
    private val appLanguageProvider: () -> String,
    private val userAgentProvider: () -> String,
    private val contentTypeProvider: () -> String
) {
    /**
     * This counter lives as long as the provider instance and is never reset. Every read of
     * headers advances it, whether or not a request is actually sent.
     */
    private var nrOfRequestsInSession = 0
    private fun getSessionSequence(): String {
        nrOfRequestsInSession += 1
        return "session_sequence=$nrOfRequestsInSession"
    }

    /**
     * This is computed anew on each access. All providers are invoked again and the sequence grows
     * by one, so the third read sends "session_sequence=3".
     */
    val headers: Map<String, String>
        get() = mapOf(
            "X-App-Id" to appIdProvider(),
            "X-App-Version" to appVersionProvider(),
            "X-App-Installation-Id" to appInstallationIdProvider(),
            "X-App-Country" to appCountryProvider(),
            "X-App-Language" to appLanguageProvider(),
            "Content-Type" to contentTypeProvider(),
            "User-Agent" to userAgentProvider(),
            "X-Debug-Info" to getSessionSequence()
        )
}
