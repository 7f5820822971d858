/*
 * Backs KeyValueStore with SharedPreferences, one string per key.
 */
package com.ralleria.android.auth.internal.accesstoken.repository

import android.content.SharedPreferences
import com.ralleria.android.auth.internal.base.repository.KeyValueStore

internal class PreferencesKeyValueStore(
    private val sharedPreferences: SharedPreferences
) : KeyValueStore<String> {

    override fun get(key: String): String? = sharedPreferences.getString(key, null)

    override fun set(key: String, value: String?) {
        sharedPreferences.edit().apply {
            // Null removes the entry instead of storing it; apply writes asynchronously, so this
            // call returns before the disk write finishes.
            if (value == null) remove(key) else putString(key, value)
        }.apply()
    }
}
