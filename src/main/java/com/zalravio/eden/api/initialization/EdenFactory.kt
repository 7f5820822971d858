/*
 * Builds an EdenSdk from the host's networking setup, its storage and its dispatchers. Each create
 * call makes a fresh EdenCoreFactory, unpacking every Networking provider into a named argument,
 * and wraps it in EdenSdkImpl. The same optional logger goes to both. The returned SDK only warns
 * and drops calls until configure is called on it.
 */
package com.zalravio.eden.api.initialization

import com.zalravio.eden.api.EdenSdk
import com.zalravio.eden.api.EdenSdkImpl
import com.zalravio.eden.api.model.CoroutineDispatchers
import com.zalravio.eden.api.model.Networking
import com.zalravio.eden.internal.EdenCoreFactory
import com.zalravio.eden.storage.api.ItemsRepository
import com.zalravio.eden.util.Logger
import kotlin.jvm.JvmStatic

public object EdenFactory {
    /**
     * JvmStatic lets Java callers call EdenFactory.create directly instead of going through
     * INSTANCE.
     */
    @JvmStatic
    public fun create(
        networking: Networking,
        repository: ItemsRepository,
        dispatchers: CoroutineDispatchers,
        logger: Logger? = null,
    ): EdenSdk {
        return EdenSdkImpl(
            EdenCoreFactory(
                appIdProvider = networking.appIdProvider,
                appInstallationIdProvider = networking.appInstallationIdProvider,
                appVersionProvider = networking.appVersionProvider,
                appCountryProvider = networking.appCountryProvider,
                appLanguageProvider = networking.appLanguageProvider,
                userAgentProvider = networking.userAgentProvider,
                gatewayFactory = networking.gatewayFactory,
                itemsRepository = repository,
                dispatchers = dispatchers,
                logger = logger,
            ),
            logger,
        )
    }
}
