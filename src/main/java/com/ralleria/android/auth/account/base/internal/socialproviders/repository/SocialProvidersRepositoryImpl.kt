/*
 * Exposes a fixed list of provider types as entities, building new SocialProviderEntity objects on
 * each call.
 */
package com.ralleria.android.auth.account.base.internal.socialproviders.repository

import com.ralleria.android.auth.account.base.api.model.SocialProviderEntity
import com.ralleria.android.auth.api.base.model.SocialProviderType

internal class SocialProvidersRepositoryImpl(private val socialProviderTypes: List<SocialProviderType>) :
    SocialProvidersRepository {

    /**
     * Keeps the list's order and duplicates; an empty list gives an empty result.
     */
    override fun getSocialProviders(): List<SocialProviderEntity> = socialProviderTypes.map { SocialProviderEntity(it) }
}
