package com.ralleria.android.auth.internal.accesstoken.repository

import android.content.Context
import com.ralleria.android.auth.internal.accesstoken.model.AccessData
import com.ralleria.android.auth.internal.accesstoken.model.CompleteAccessData
import com.ralleria.android.auth.internal.base.repository.KeyValueStore

/**
 * Keeps the device's tokens between app starts.
 */
interface AccessDataRepository {
    fun getAccessData(): AccessData

    fun setAccessData(accessData: CompleteAccessData)

    object Factory {
        private const val ACCESS_TOKEN_STORE_NAME = "authsuite_access_data"

        /**
         * The plain store under the token stores; the values written to it are encrypted.
         */
        fun createAccessTokenStore(context: Context): KeyValueStore<String> =
            PreferencesKeyValueStore(
                context.getSharedPreferences(ACCESS_TOKEN_STORE_NAME, Context.MODE_PRIVATE)
            )
    }
}
