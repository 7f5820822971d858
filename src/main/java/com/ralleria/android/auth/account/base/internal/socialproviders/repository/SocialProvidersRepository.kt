/*
 * Supplies the social providers as a plain list, read without suspending or a reactive wrapper.
 */
package com.ralleria.android.auth.account.base.internal.socialproviders.repository

import com.ralleria.android.auth.account.base.api.model.SocialProviderEntity

internal interface SocialProvidersRepository {
    fun getSocialProviders(): List<SocialProviderEntity>
}
