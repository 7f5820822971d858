package com.ralleria.android.auth.internal.mvpd.repository.common

import com.ralleria.android.auth.api.accessstatus.model.LogoSchema

internal interface ProvidersListForScreenRepository<T : BaseMvpdEntity, L : BaseProvidersList<T>> {
    /**
     * A null limit asks for all providers of the list.
     */
    suspend fun getProvidersList(logoSchema: LogoSchema, limit: Int? = null): L
}
