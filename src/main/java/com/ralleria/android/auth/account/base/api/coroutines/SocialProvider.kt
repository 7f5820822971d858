/*
 * Describes a sign-in provider by its SocialProviderType and a typed operations object. T is
 * bounded by the Operations marker, so each provider's type states which operation interfaces,
 * such as LoginWithCredentialsOperations, its socialOperations offers. Factory builds a provider
 * from the application and the auth dependencies.
 */
package com.ralleria.android.auth.account.base.api.coroutines

import android.app.Application
import com.ralleria.android.auth.account.base.api.model.SocialLoginDataEntity
import com.ralleria.android.auth.account.base.internal.socialproviders.repository.SocialLoginRegistrator
import com.ralleria.android.auth.account.base.internal.socialproviders.repository.SocialLoginResult
import com.ralleria.android.auth.api.base.model.SocialProviderType
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter

/**
 * A way to sign in with an account of some provider, with the operations that provider offers.
 */
interface SocialProvider<T : SocialProvider.Operations> {
    val type: SocialProviderType
    /**
     * Its static type is T, so a SocialProvider<LoginWithCredentialsOperations> exposes login
     * directly, while a SocialProvider<*> exposes only Operations.
     */
    val socialOperations: T

    /**
     * Marks the operations a provider offers.
     */
    interface Operations

    interface LoginWithCredentialsOperations : Operations {
        /**
         * Suspends until the sign-in ends and returns its outcome as a SocialLoginResult.
         */
        suspend fun login(loginData: SocialLoginDataEntity): SocialLoginResult
    }

    interface Factory {
        /**
         * Returns a star-projected provider, so callers learn its operations type only by checking
         * socialOperations.
         */
        fun createProvider(
            application: Application,
            socialLoginRegistrator: SocialLoginRegistrator,
            networkServicesFactory: NetworkServicesFactory,
            networkErrorModelConverter: NetworkErrorModelConverter
        ): SocialProvider<*>
    }
}
