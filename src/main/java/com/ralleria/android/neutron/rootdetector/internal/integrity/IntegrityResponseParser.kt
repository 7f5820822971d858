/*
 * Turns a Play Integrity token response into an IntegrityCheckResult by handing the token and the
 * two configured keys to JWDecoder, then parsing its output with the injected JSON parser.
 */
package com.ralleria.android.neutron.rootdetector.internal.integrity

import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.ralleria.android.json.JsonParser
import com.ralleria.android.neutron.modulesapi.rootdetector.IntegrityCheckConfig

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class IntegrityResponseParser @Inject constructor(
    private val jsonParser: JsonParser<IntegrityCheckResult>,
    private val integrityCheckConfig: IntegrityCheckConfig,
    private val decoder: JWDecoder
) {

    fun decodeResponse(response: IntegrityTokenResponse): Single<IntegrityCheckResult> {
        // Work waits until subscription, and any exception thrown inside reaches subscribers as an
        // error, such as checkNotNull's IllegalStateException for an unset key or a null token.
        return Single.fromCallable {
            val decryptionKey = checkNotNull(integrityCheckConfig.decryptionKey) { "Integrity check decryptionKey not configured" }
            val verificationKey = checkNotNull(integrityCheckConfig.verificationKey) { "Integrity check verificationKey not configured" }
            val integrityVerdict = decoder.decode(response.token()!!, decryptionKey, verificationKey)

            jsonParser.fromJson(integrityVerdict)
        }
    }
}
