/*
 * Adapts the coroutine-based Ralleria provider to the non-coroutine SocialProvider interface.
 * Factory.createProvider first builds the coroutine provider through ktFactory, then returns an
 * anonymous wrapper. The wrapper copies the provider's type, converts its operations with toRx()
 * and keeps the coroutine provider itself as socialKtProvider.
 */
package com.ralleria.android.auth.account.ralleria.api

import android.app.Application
import com.ralleria.android.auth.account.base.api.SocialProvider
import com.ralleria.android.auth.account.base.internal.socialproviders.repository.SocialLoginRegistrator
import com.ralleria.android.auth.api.base.model.SocialProviderType
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter
import com.ralleria.android.auth.account.base.api.coroutines.SocialProvider as CoroutinesSocialProvider
import com.ralleria.android.auth.account.ralleria.api.coroutines.RalleriaSocialProvider as CoroutinesRalleriaSocialProvider

interface RalleriaSocialProvider : SocialProvider<RalleriaSocialOperations> {

    /**
     * Each createProvider call builds a new coroutine provider and a new wrapper around it.
     */
    class Factory : SocialProvider.Factory {

        /**
         * Built once per Factory instance and reused by every createProvider call on that
         * instance.
         */
        override val ktFactory = CoroutinesRalleriaSocialProvider.Factory()

        override fun createProvider(
            application: Application,
            socialLoginRegistrator: SocialLoginRegistrator,
            networkServicesFactory: NetworkServicesFactory,
            networkErrorModelConverter: NetworkErrorModelConverter
        ): RalleriaSocialProvider {
            // All four arguments are passed through to the coroutine factory unchanged.
            val ktProvider = ktFactory.createProvider(
                application,
                socialLoginRegistrator,
                networkServicesFactory,
                networkErrorModelConverter
            )
            // Wraps the coroutine-based provider with Rx operations
            return object : RalleriaSocialProvider {
                override val type: SocialProviderType = ktProvider.type
                // Evaluated once, when the wrapper object is constructed, so every read returns
                // the same converted operations.
                override val socialOperations: RalleriaSocialOperations = ktProvider.socialOperations.toRx()
                // Keeps the underlying coroutine provider reachable from the wrapper.
                override val socialKtProvider: CoroutinesSocialProvider<out CoroutinesSocialProvider.Operations> = ktProvider
            }
        }

    }
}
