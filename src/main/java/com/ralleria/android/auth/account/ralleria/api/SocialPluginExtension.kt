package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.account.base.api.SocialPlugin
import com.ralleria.android.auth.account.base.internal.SocialPluginInternalApi
import com.ralleria.android.auth.account.ralleria.api.coroutines.RalleriaSocialOperations as RalleriaSocialKtOperations
import com.ralleria.android.auth.api.base.model.SocialProviderType

val SocialPlugin.ralleriaSocialOperations: RalleriaSocialOperations
    // The Rx operations are derived from the coroutine ones via toRx.
    get() = ktPlugin.getRalleriaSocialKtOperations().toRx()

/**
 * Both casts are unchecked: a plugin without SocialPluginInternalApi, or a RALLERIA_ACCOUNT result
 * of another type or null, throws instead of returning.
 */
fun com.ralleria.android.auth.account.base.api.coroutines.SocialPlugin.getRalleriaSocialKtOperations(): RalleriaSocialKtOperations =
    (this as SocialPluginInternalApi)
        .getSocialOperationsForProvider(SocialProviderType.RALLERIA_ACCOUNT) as RalleriaSocialKtOperations
