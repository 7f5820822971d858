/*
 * Checks EncryptingKeyValueStore, running under Robolectric, over an in-memory map with a real
 * EncrypterImpl. Tests write through one store and read the same key back through stores built
 * with the same or different arguments. They look at plainStore to see what actually lands
 * underneath.
 */
package com.ralleria.android.auth.internal.accesstoken.repository.encrypting

import com.ralleria.android.auth.internal.base.repository.KeyValueStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The token stores keep values encrypted under their own password and, with an SSO account, under
 * keys of that account.
 */
@RunWith(RobolectricTestRunner::class)
class EncryptingKeyValueStoreTest {

    private val plainStore = MemoryStore()
    private val encrypter = EncrypterImpl(CipherDataFlattener())

    @Test
    fun valueIsStoredEncryptedAndReadBack() {
        val store = EncryptingKeyValueStore(plainStore, encrypter, "password")

        store.set("token", "secret-token")

        // The underlying map holds something other than the plain text under the same key.
        assertNotEquals("secret-token", plainStore.values["token"])
        assertEquals("secret-token", store.get("token"))
    }

    @Test
    fun valueOfAnotherPasswordReadsAsMissing() {
        EncryptingKeyValueStore(plainStore, encrypter, "password").set("token", "secret-token")

        // A value written under another password reads back as null rather than throwing.
        assertNull(EncryptingKeyValueStore(plainStore, encrypter, "other").get("token"))
    }

    @Test
    fun accountsKeepSeparateValues() {
        // Created with a fourth argument, this store's value cannot be read by a store without it,
        // yet another store with the same arguments can read it.
        EncryptingKeyValueStore(plainStore, encrypter, "password", "kid").set("token", "kid-token")

        assertNull(EncryptingKeyValueStore(plainStore, encrypter, "password").get("token"))
        assertEquals("kid-token", EncryptingKeyValueStore(plainStore, encrypter, "password", "kid").get("token"))
    }

    @Test
    fun settingNullRemovesValue() {
        val store = EncryptingKeyValueStore(plainStore, encrypter, "password")
        store.set("token", "secret-token")

        store.set("token", null)

        // Setting null removes the underlying entry outright, leaving the plain map empty.
        assertEquals(emptyMap<String, String>(), plainStore.values)
    }

    private class MemoryStore : KeyValueStore<String> {
        val values = mutableMapOf<String, String>()

        override fun get(key: String): String? = values[key]

        override fun set(key: String, value: String?) {
            if (value == null) values.remove(key) else values[key] = value
        }
    }
}
