package com.ralleria.android.auth.account.base.internal

import com.ralleria.android.auth.account.base.api.coroutines.SocialProvider
import com.ralleria.android.auth.api.base.model.SocialProviderType

interface SocialPluginInternalApi {
    /**
     * Null when the plugin was created without a provider of this type.
     */
    fun getSocialOperationsForProvider(type: SocialProviderType): SocialProvider.Operations?
}
