/*
 * Decides whether the device counts as rooted by requesting a Play Integrity token bound to a
 * fresh nonce, decoding it and reading its verdict. The outcome is always wrapped as a successful
 * OperationResult. execute() generates the nonce once and uses that same value both for the token
 * request and for checking the decoded response, so the two must stay in step. The callback-based
 * token Task is bridged into a Single, and decoding runs on the io scheduler.
 */
package com.ralleria.android.neutron.rootdetector.internal.integrity

import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.sybenia.shared.core.doesNotContain
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

internal class IntegrityRootCheckUseCase @Inject constructor(
    private val nonceGenerator: IntegrityNonceGenerator,
    private val playServicesWrapper: GooglePlayServicesWrapper,
    private val decodeService: IntegrityResponseParser
) {

    /**
     * Emits true when the echoed nonce differs from the one sent, or when deviceRecognitionVerdict
     * lacks MEETS_DEVICE_INTEGRITY. Any error from fetching or decoding is logged and turned into
     * false, so the returned Single itself never errors.
     */
    fun execute(): Single<OperationResult<Boolean, Unit>> {
        val nonce = nonceGenerator.generate()
        return fetchIntegrityToken(nonce)
            .flatMap {
                decodeService.decodeResponse(it)
                    .subscribeOn(Schedulers.io())
            }
            .map {
                // Only a verdict given for this request's nonce vouches for the device.
                val isRooted = it.requestDetails.nonce != nonce ||
                    it.deviceIntegrity.deviceRecognitionVerdict.doesNotContain(DEVICE_INTEGRITY_CONDITION_NAME)
                isRooted
            }
            .doOnError {
                Timber.w("Integrity check error : $it")
            }
            .onErrorReturn {
                false
            }
            .map {
                it.toOperationSuccess()
            }
    }

    @Suppress("RxSubscribeOnError")
    private fun fetchIntegrityToken(nonce: String): Single<IntegrityTokenResponse> =
        Single.create<IntegrityTokenResponse> { emitter ->
            if (playServicesWrapper.isGooglePlayServicesAvailable()) {
                val integrityManager = playServicesWrapper.getIntegrityManager()
                val integrityTokenRequest = IntegrityTokenRequest.builder()
                    .setNonce(nonce)
                    .build()
                integrityManager.requestIntegrityToken(integrityTokenRequest)
                    .addOnSuccessListener { response ->
                        emitter.onSuccess(response)
                    }
                    .addOnFailureListener {
                        emitter.onError(it)
                    }
            } else {
                Timber.i("Google Play Services are not available")
                emitter.onError(IllegalStateException("Google Play Services are not available"))
            }
        }

    companion object {
        /**
         * Label searched for in deviceRecognitionVerdict; if it is absent, the device is treated
         * as rooted.
         */
        private const val DEVICE_INTEGRITY_CONDITION_NAME = "MEETS_DEVICE_INTEGRITY"
    }
}
