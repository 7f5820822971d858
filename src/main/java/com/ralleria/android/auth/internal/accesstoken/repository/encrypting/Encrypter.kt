package com.ralleria.android.auth.internal.accesstoken.repository.encrypting

/**
 * Encrypts strings with a key derived from a password.
 */
interface Encrypter {
    fun encrypt(value: String, password: String): String

    /**
     * Throws when the value was not encrypted with this password.
     */
    fun decrypt(value: String, password: String): String
}
