/*
 * Builds MVPD provider entities and lists of them for tests. createMvpdsListEntity wraps
 * createMvpdsList, which calls createMvpd once per index, so the codes run from 0 to n-1 and each
 * name and logo URL is derived from its code.
 */
package com.ralleria.android.auth.test.shared.authfactories

import com.ralleria.android.auth.api.mvpd.model.MvpdEntity
import com.ralleria.android.auth.api.mvpd.model.ProvidersListEntity

object TestSupportedMvpdsEntityFactory {

    /**
     * Reuses providersCount as totalCount, so the list size and the reported total match. The
     * two-argument overload lets a test report a larger total than the list holds, e.g. (3, 10).
     */
    fun createMvpdsListEntity(providersCount: Int) = createMvpdsListEntity(providersCount, providersCount)

    fun createMvpdsListEntity(providersCount: Int,
                              totalCount: Int): ProvidersListEntity {
        val providersList = createMvpdsList(providersCount)
        return ProvidersListEntity(
                providers = providersList,
                totalCount = totalCount
        )
    }

    /**
     * repeat passes indices starting at 0, so the default count of 3 gives codes "0", "1" and "2".
     * A zero or negative count gives an empty list.
     */
    fun createMvpdsList(providersCount: Int = 3): List<MvpdEntity> {
        val mvpdsList = mutableListOf<MvpdEntity>()
        repeat(providersCount) {
            val entity = createMvpd(it)
            mvpdsList.add(entity)
        }
        return mvpdsList
    }

    /**
     * primaryName defaults from the code, e.g. code 2 gives "name2". The logo URL also embeds the
     * code and has no parameter to override it.
     */
    fun createMvpd(code: Int = 0,
                   primaryName: String = "name$code",
                   alternativeNames: List<String>? = null,
                   authenticationType: MvpdEntity.AuthenticationType = MvpdEntity.AuthenticationType.WEB_LOGIN) = MvpdEntity(
            code = code.toString(),
            primaryName = primaryName,
            alternativeNames = alternativeNames,
            pickerLogoUrl = "http://logo.url/$code",
            authenticationType = authenticationType
    )
}
