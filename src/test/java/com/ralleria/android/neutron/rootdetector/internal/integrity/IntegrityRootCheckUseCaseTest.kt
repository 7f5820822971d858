/*
 * Drives the real Play Integrity root check against fake Play services and checks the nonce
 * binding. A Robolectric shadow reports Play services as available, and a second shadow replaces
 * the integrity manager so that each token request is answered by the test's current answer
 * function. The verdict JSON is signed with a fresh EC key and then encrypted with a fresh AES
 * key. Both keys are passed base64-encoded into IntegrityCheckConfig, so the real parser can
 * decrypt and verify the token. A test sets the answer first and then calls isRooted.
 */
package com.ralleria.android.neutron.rootdetector.internal.integrity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.ralleria.android.json.MoshiJsonParser
import com.ralleria.android.neutron.modulesapi.rootdetector.IntegrityCheckConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.security.KeyPairGenerator
import java.util.concurrent.TimeUnit
import javax.crypto.KeyGenerator
import org.jose4j.jwe.ContentEncryptionAlgorithmIdentifiers
import org.jose4j.jwe.JsonWebEncryption
import org.jose4j.jwe.KeyManagementAlgorithmIdentifiers
import org.jose4j.jws.AlgorithmIdentifiers
import org.jose4j.jws.JsonWebSignature
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The Play Integrity verdict that the root check reads. Play's services answer with a verdict that the
 * test encrypts and signs with the keys that the app is configured with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [IntegrityRootCheckUseCaseTest.PlayServices::class, IntegrityRootCheckUseCaseTest.PlayIntegrity::class],
    instrumentedPackages = ["com.google.android.gms.common", "com.google.android.play.core.integrity"]
)
class IntegrityRootCheckUseCaseTest {

    /**
     * Reports Play services as available to any code that asks GoogleApiAvailability.
     */
    @Implements(GoogleApiAvailability::class)
    class PlayServices {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
    }

    /** Play's integrity service: it answers each request with [answer]'s token for the request's nonce. */
    @Implements(IntegrityManagerFactory::class)
    class PlayIntegrity {
        companion object {
            /**
             * Each test sets this before the check runs; lateinit means that reading it unset
             * throws.
             */
            lateinit var answer: (String) -> String
            @JvmStatic @Implementation
            fun create(context: Context): IntegrityManager = IntegrityManager { request ->
                Tasks.forResult(object : IntegrityTokenResponse() {
                    // The token is built from the nonce that the use case put in its request, so
                    // an answer can echo that nonce or ignore it.
                    override fun token() = answer(request.nonce())
                    override fun showDialog(activity: Activity, requestCode: Int): Task<Int> = Tasks.forResult(0)
                })
            }
        }
    }

    /**
     * A 256-bit AES key that encrypts the verdict here and, through the config, decrypts it in the
     * parser.
     */
    private val decryptionKey = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
    /**
     * A P-256 key pair: the private key signs the verdict and the public key goes to the config
     * for verification.
     */
    private val verificationKey = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()

    /** A verdict for the request with [nonce] on a device that meets device integrity. */
    private fun verdict(nonce: String): String {
        // The signed JSON is the inner layer; it is then encrypted as the payload of a JWE, which
        // nests the signature inside the encryption.
        val signed = JsonWebSignature().apply {
            payload = """{"requestDetails":{"requestPackageName":"com.ralleria.android.neutron","timestampMillis":1,"nonce":"$nonce"},""" +
                """"appIntegrity":{"appRecognitionVerdict":"PLAY_RECOGNIZED"},""" +
                """"deviceIntegrity":{"deviceRecognitionVerdict":["MEETS_DEVICE_INTEGRITY"]},""" +
                """"accountDetails":{"appLicensingVerdict":"LICENSED"}}"""
            key = verificationKey.private
            algorithmHeaderValue = AlgorithmIdentifiers.ECDSA_USING_P256_CURVE_AND_SHA256
        }
        return JsonWebEncryption().apply {
            payload = signed.compactSerialization
            key = decryptionKey
            // A256KW wraps a random content key with the AES key, and AES-256-GCM encrypts the
            // signed payload under that content key.
            algorithmHeaderValue = KeyManagementAlgorithmIdentifiers.A256KW
            encryptionMethodHeaderParameter = ContentEncryptionAlgorithmIdentifiers.AES_256_GCM
        }.compactSerialization
    }

    /**
     * Builds the real nonce generator, Play services wrapper and response parser, runs the check
     * once, and returns the Boolean it emitted as success data.
     */
    private fun isRooted(): Boolean? {
        val config = IntegrityCheckConfig(
            Base64.encodeToString(decryptionKey.encoded, Base64.NO_WRAP),
            Base64.encodeToString(verificationKey.public.encoded, Base64.NO_WRAP)
        )
        val parser = MoshiJsonParser.Factory(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()).create(IntegrityCheckResult::class)
        val check = IntegrityRootCheckUseCase(
            IntegrityNonceGenerator(),
            GooglePlayServicesWrapper(ApplicationProvider.getApplicationContext<Application>()),
            IntegrityResponseParser(parser, config, JWDecoder(Base64Decoder()))
        ).execute().test()
        // Tasks.forResult completes at once, but its listeners are posted to the main looper;
        // idling the looper lets them run.
        shadowOf(Looper.getMainLooper()).idle()
        check.await(10, TimeUnit.SECONDS)
        // single() fails the test unless the check emitted exactly one value.
        return check.values().single().successData
    }

    @Test
    fun onlyAVerdictForThisRequestVouchesForTheDevice() {
        // The answer echoes the request's own nonce, and the device meets integrity, so the result
        // is not rooted (false).
        PlayIntegrity.answer = { nonce -> verdict(nonce) }
        assertEquals(false, isRooted())

        // A verdict that Play gave for an earlier request, handed back again.
        val earlier = verdict(IntegrityNonceGenerator().generate())
        PlayIntegrity.answer = { earlier }
        assertEquals(true, isRooted())
    }
}
