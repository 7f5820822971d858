/*
 * Declares the coroutine-based Ralleria provider, whose operations type is
 * RalleriaSocialOperations. Its Factory is the construction point that the Rx provider's factory
 * delegates to.
 */
package com.ralleria.android.auth.account.ralleria.api.coroutines

import android.app.Application
import com.ralleria.android.auth.account.base.api.coroutines.SocialProvider
import com.ralleria.android.auth.account.base.internal.socialproviders.repository.SocialLoginRegistrator
import com.ralleria.android.auth.account.ralleria.internal.RalleriaSocialProviderImpl
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter

interface RalleriaSocialProvider : SocialProvider<RalleriaSocialOperations> {

    class Factory : SocialProvider.Factory {
        override fun createProvider(
            application: Application,
            socialLoginRegistrator: SocialLoginRegistrator,
            networkServicesFactory: NetworkServicesFactory,
            networkErrorModelConverter: NetworkErrorModelConverter
        ): RalleriaSocialProvider {
            // Each call returns a new RalleriaSocialProviderImpl built from the network services
            // factory and the error model converter.
            return RalleriaSocialProviderImpl(networkServicesFactory, networkErrorModelConverter)
        }
    }
}
