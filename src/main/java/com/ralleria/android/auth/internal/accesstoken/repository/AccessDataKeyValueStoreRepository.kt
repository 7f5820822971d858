/*
 * Reads and writes the device's two tokens through two injected key-value stores, asking the key
 * provider for each key on every call. A missing entry is not an error: it simply becomes a null
 * field of the returned data.
 */
package com.ralleria.android.auth.internal.accesstoken.repository

import com.ralleria.android.auth.internal.TokenKeyProvider
import com.ralleria.android.auth.internal.accesstoken.model.AccessData
import com.ralleria.android.auth.internal.accesstoken.model.CompleteAccessData
import com.ralleria.android.auth.internal.accesstoken.model.StoredAccessData
import com.ralleria.android.auth.internal.base.repository.KeyValueStore
import javax.inject.Inject
import javax.inject.Named

/**
 * The access token and the refresh token live in separate stores, under keys that depend on the
 * environment.
 */
internal class AccessDataKeyValueStoreRepository @Inject constructor(
    @Named("AccessTokenStore") private val accessTokenStore: KeyValueStore<String>,
    @Named("RefreshTokenStore") private val refreshTokenStore: KeyValueStore<String>,
    private val tokenKeyProvider: TokenKeyProvider
) : AccessDataRepository {

    /**
     * The two reads are independent, so the result can hold one token without the other.
     */
    override fun getAccessData(): AccessData =
        StoredAccessData(
            applicationAccessToken = accessTokenStore.get(tokenKeyProvider.keyApplicationAccessToken),
            deviceRefreshToken = refreshTokenStore.get(tokenKeyProvider.keyDeviceRefreshToken)
        )

    /**
     * Only complete data is accepted, so both values are non-null and neither write can remove a
     * key; the access token is written first.
     */
    override fun setAccessData(accessData: CompleteAccessData) {
        accessTokenStore.set(tokenKeyProvider.keyApplicationAccessToken, accessData.applicationAccessToken)
        refreshTokenStore.set(tokenKeyProvider.keyDeviceRefreshToken, accessData.deviceRefreshToken)
    }
}
