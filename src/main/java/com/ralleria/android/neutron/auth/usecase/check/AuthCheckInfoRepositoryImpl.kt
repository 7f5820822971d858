/*
 * Keeps the latest auth check result in a holder that persists it to private shared preferences
 * and answers authorization queries. Reads and writes of the stored value go through Kotlin
 * property delegation to LatestAuthCheckInfoHolder. The two authorization checks call the holder
 * directly. The create factory wires a Moshi instance, the preferences file and lazily built
 * adapters for the Authorized and Unauthorized cases into that holder.
 */
package com.ralleria.android.neutron.auth.usecase.check

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.ralleria.android.auth.internal.base.parsing.ContentAccessMethodJsonAdapterFactory
import com.ralleria.android.json.MoshiEnumJsonFactory
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import java.util.Date

internal class AuthCheckInfoRepositoryImpl(
    private val authCheckInfoDataProperty: LatestAuthCheckInfoHolder
) : AuthCheckInfoRepository {

    /**
     * Delegated property: every read calls the holder's getValue and every assignment calls its
     * setValue, so this class keeps no copy of the value itself.
     */
    private var storedAuthCheckInfo: AuthCheckInfo by authCheckInfoDataProperty

    override fun getLatestAuthCheckInfo(): AuthCheckInfo = storedAuthCheckInfo

    override fun setLatestAuthCheckInfo(latestAuthCheckInfo: AuthCheckInfo) {
        storedAuthCheckInfo = latestAuthCheckInfo
    }

    override fun isLatestAuthCheckInfoAuthorized(): Boolean = authCheckInfoDataProperty.isLatestAuthCheckInfoAuthorized

    override fun wasAccountEverAuthorized(accountId: String) = authCheckInfoDataProperty.wasAccountEverAuthorized(accountId)

    companion object {
        @JvmStatic
        fun create(context: Context): AuthCheckInfoRepositoryImpl {
            val moshi =
                Moshi.Builder()
                    .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
                    .add(ContentAccessMethodJsonAdapterFactory())
                    .add(MoshiEnumJsonFactory())
                    .build()
            val sharedPreferences = context.getSharedPreferences(
                "LatestAuthCheckInfoHolderPreferences",
                Context.MODE_PRIVATE
            )
            // No adapter is built here; the lambda runs moshi.adapter each time the holder calls
            // get() on the wrapper.
            val authorizedStateAdapterLazy = dagger.Lazy {
                moshi.adapter(AuthCheckInfo.Authorized::class.java)
            }
            val unauthorizedStateAdapterLazy = dagger.Lazy {
                moshi.adapter(AuthCheckInfo.Unauthorized::class.java)
            }

            val authCheckInfoHolder = LatestAuthCheckInfoHolder(
                sharedPreferences,
                authorizedStateAdapterLazy,
                unauthorizedStateAdapterLazy
            )

            return AuthCheckInfoRepositoryImpl(authCheckInfoHolder)
        }
    }
}
