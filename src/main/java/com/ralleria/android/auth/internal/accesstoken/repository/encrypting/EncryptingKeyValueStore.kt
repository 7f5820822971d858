package com.ralleria.android.auth.internal.accesstoken.repository.encrypting

import com.ralleria.android.auth.internal.base.repository.KeyValueStore
import timber.log.Timber

/**
 * Stores values encrypted with the password. A non-empty account name is put before each key, so
 * accounts keep separate values. A value that cannot be decrypted reads as missing.
 */
internal class EncryptingKeyValueStore(
    private val store: KeyValueStore<String>,
    private val encrypter: Encrypter,
    private val password: String,
    private val accountName: String = ""
) : KeyValueStore<String> {

    override fun get(key: String): String? {
        val encrypted = store.get(storeKey(key)) ?: return null
        return try {
            encrypter.decrypt(encrypted, password)
        } catch (e: Exception) {
            Timber.w(e, "Stored value could not be decrypted")
            null
        }
    }

    override fun set(key: String, value: String?) {
        store.set(storeKey(key), value?.let { encrypter.encrypt(it, password) })
    }

    private fun storeKey(key: String): String = if (accountName.isEmpty()) key else "$accountName/$key"
}
