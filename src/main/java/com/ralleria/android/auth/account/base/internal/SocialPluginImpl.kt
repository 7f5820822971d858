/*
 * Keeps the account operations and social providers given at construction, and looks up a
 * provider's operations by its type.
 */
package com.ralleria.android.auth.account.base.internal

import com.ralleria.android.auth.account.base.api.coroutines.AccountOperations
import com.ralleria.android.auth.account.base.api.coroutines.SocialPlugin
import com.ralleria.android.auth.account.base.api.coroutines.SocialProvider
import com.ralleria.android.auth.api.base.model.SocialProviderType

internal class SocialPluginImpl(
    override val accountOperations: AccountOperations,
    override val socialAccountProviders: List<SocialProvider<*>>
) : SocialPlugin, SocialPluginInternalApi {

    /**
     * Scans the list in order, so when two providers share a type the earlier one wins; when no
     * provider matches, the result is null.
     */
    override fun getSocialOperationsForProvider(type: SocialProviderType): SocialProvider.Operations? =
        socialAccountProviders.firstOrNull { it.type == type }?.socialOperations
}
