/*
 * Acts as a delegated AuthCheckInfo property backed by shared preferences. setValue caches the
 * value in memory and then persists it, while getValue serves the cache or, on the first read,
 * decodes the stored JSON. A boolean flag stored beside the JSON chooses which Moshi adapter
 * decodes it, and the string set of account ids is only ever added to.
 */
package com.ralleria.android.neutron.auth.usecase.check

import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import dagger.Lazy
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Keeps the latest AuthCheckInfo in shared preferences as JSON, with the ids of the accounts that
 * were ever authorized. Before the first write it reads as an unauthorized, signed-out state.
 */
internal class LatestAuthCheckInfoHolder(
    private val sharedPreferences: SharedPreferences,
    private val authorizedStateAdapter: Lazy<JsonAdapter<AuthCheckInfo.Authorized>>,
    private val unauthorizedStateAdapter: Lazy<JsonAdapter<AuthCheckInfo.Unauthorized>>,
) : ReadWriteProperty<Any?, AuthCheckInfo> {

    /**
     * Volatile so that a value set on one thread is seen by reads on other threads; null means
     * nothing has been read or written yet.
     */
    @Volatile
    private var cachedAuthCheckInfo: AuthCheckInfo? = null

    val isLatestAuthCheckInfoAuthorized: Boolean
        get() = read() is AuthCheckInfo.Authorized

    /**
     * Reads preferences directly rather than the cache. apply has already updated the in-memory
     * preferences, so an id that was just added is found.
     */
    fun wasAccountEverAuthorized(accountId: String): Boolean =
        sharedPreferences.getStringSet(KEY_AUTHORIZED_ACCOUNTS, emptySet()).orEmpty().contains(accountId)

    override fun getValue(thisRef: Any?, property: KProperty<*>): AuthCheckInfo = read()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: AuthCheckInfo) {
        cachedAuthCheckInfo = value
        val editor = sharedPreferences.edit()
        when (value) {
            is AuthCheckInfo.Authorized -> {
                editor.putBoolean(KEY_AUTHORIZED, true)
                    .putString(KEY_AUTH_CHECK_INFO, authorizedStateAdapter.get().toJson(value))
                // A null accountId leaves the ever-authorized ids unchanged.
                value.accountId?.let { accountId ->
                    val accounts = sharedPreferences.getStringSet(KEY_AUTHORIZED_ACCOUNTS, emptySet()).orEmpty()
                    // The plus builds a new set instead of changing the one getStringSet returned,
                    // which Android forbids; an id that is already present leaves the set as it
                    // is.
                    editor.putStringSet(KEY_AUTHORIZED_ACCOUNTS, accounts + accountId)
                }
            }
            is AuthCheckInfo.Unauthorized -> {
                // Signing out keeps the ever-authorized ids.
                editor.putBoolean(KEY_AUTHORIZED, false)
                    .putString(KEY_AUTH_CHECK_INFO, unauthorizedStateAdapter.get().toJson(value))
            }
        }
        editor.apply()
    }

    private fun read(): AuthCheckInfo =
        cachedAuthCheckInfo ?: (readStored() ?: DEFAULT_AUTH_CHECK_INFO).also { cachedAuthCheckInfo = it }

    private fun readStored(): AuthCheckInfo? {
        val json = sharedPreferences.getString(KEY_AUTH_CHECK_INFO, null) ?: return null
        // A missing flag reads as false, so JSON stored without it decodes as Unauthorized; a null
        // from fromJson falls back to the default in read.
        return if (sharedPreferences.getBoolean(KEY_AUTHORIZED, false)) {
            authorizedStateAdapter.get().fromJson(json)
        } else {
            unauthorizedStateAdapter.get().fromJson(json)
        }
    }

    private companion object {
        const val KEY_AUTH_CHECK_INFO = "latestAuthCheckInfo"
        const val KEY_AUTHORIZED = "isLatestAuthCheckInfoAuthorized"
        const val KEY_AUTHORIZED_ACCOUNTS = "everAuthorizedAccountIds"

        val DEFAULT_AUTH_CHECK_INFO = AuthCheckInfo.Unauthorized(
            deviceId = "",
            profileId = null,
            isLoggedInWithRalleriaAccount = false,
            contentAccessMethod = null,
            accountId = null,
            checkedAt = null,
            cobranding = null,
            subscriptionDetails = null,
            partnerSubscriptionDetails = null,
            promoCodeDetails = null,
        )
    }
}
