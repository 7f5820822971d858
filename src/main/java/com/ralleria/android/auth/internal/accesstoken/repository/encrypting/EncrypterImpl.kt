/*
 * Encrypts and decrypts strings under a password. Encrypt draws a fresh random salt and IV,
 * derives a key from the password and salt, and flattens salt, IV and ciphertext into one string.
 * Decrypt unflattens that string and derives the same key again from the stored salt.
 */
package com.ralleria.android.auth.internal.accesstoken.repository.encrypting

import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

/**
 * AES-GCM with a PBKDF2 key; each value gets its own random salt and IV.
 */
class EncrypterImpl @Inject constructor(
    private val cipherDataFlattener: EntityFlattener<CipherData>
) : Encrypter {

    private val random = SecureRandom()

    override fun encrypt(value: String, password: String): String {
        val salt = ByteArray(SALT_SIZE).also { random.nextBytes(it) }
        val iv = ByteArray(IV_SIZE).also { random.nextBytes(it) }
        val cipher = createCipher(Cipher.ENCRYPT_MODE, password, salt, iv)
        // doFinal appends the GCM tag to the ciphertext, so the tag travels inside cipherText.
        return cipherDataFlattener.toString(CipherData(salt, iv, cipher.doFinal(value.toByteArray(Charsets.UTF_8))))
    }

    override fun decrypt(value: String, password: String): String {
        val cipherData = cipherDataFlattener.fromString(value)
        val cipher = createCipher(Cipher.DECRYPT_MODE, password, cipherData.salt, cipherData.iv)
        // GCM checks its tag in doFinal, so a wrong password or altered text throws there instead
        // of returning garbage.
        return String(cipher.doFinal(cipherData.cipherText), Charsets.UTF_8)
    }

    private fun createCipher(mode: Int, password: String, salt: ByteArray, iv: ByteArray): Cipher {
        // The key is derived anew on every call, each time costing ITERATIONS rounds.
        val keySpec = PBEKeySpec(password.toCharArray(), salt, ITERATIONS, KEY_SIZE_BITS)
        val key = SecretKeyFactory.getInstance(KEY_ALGORITHM).generateSecret(keySpec).encoded
        return Cipher.getInstance(TRANSFORMATION).apply {
            init(mode, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_SIZE_BITS, iv))
        }
    }

    private companion object {
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val KEY_ALGORITHM = "PBKDF2WithHmacSHA1"
        const val ITERATIONS = 1000
        const val KEY_SIZE_BITS = 256
        const val TAG_SIZE_BITS = 128
        const val SALT_SIZE = 16
        /**
         * A 12-byte IV is the size GCM takes directly.
         */
        const val IV_SIZE = 12
    }
}
