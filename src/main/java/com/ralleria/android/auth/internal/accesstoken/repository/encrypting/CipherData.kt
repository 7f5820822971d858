package com.ralleria.android.auth.internal.accesstoken.repository.encrypting

/**
 * An encrypted value with the salt and IV needed to decrypt it.
 */
class CipherData(
    val salt: ByteArray,
    val iv: ByteArray,
    val cipherText: ByteArray
)
