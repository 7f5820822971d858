/*
 * Hilt module in the singleton component that wires the core UI. It binds the account connect
 * strategy, splash navigator, roadblock visibility policy provider and per-version init storage to
 * their implementations. It also provides three objects: the auth flow navigation controller
 * factory, the account controller built from that factory, and the system ConnectivityManager.
 * Data flows in one direction: the bound policy provider's policy goes into the factory, and then
 * the factory, the roadblock accountFlowEnabled flag and SharedPreferences produce the
 * AuthFlowNavigationAccountController. These providers are unscoped, so Dagger runs them again for
 * each injection and reads the policy and flag at that moment.
 */
package com.ralleria.android.neutron.core.ui.integrationapi

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import com.ralleria.android.neutron.core.roadblock.RoadblockVisibilityPolicyProviderImpl
import com.ralleria.android.neutron.core.splash.authflow.AuthFlowNavigationAccountController
import com.ralleria.android.neutron.core.splash.authflow.AuthFlowNavigationControllerFactory
import com.ralleria.android.neutron.core.splash.authflow.AuthFlowNavigationControllerFactoryImpl
import com.ralleria.android.neutron.core.splash.authflow.NoRoadblockAuthFlowNavigationController
import com.ralleria.android.neutron.core.ui.internal.ShouldShowAccountConnectStrategyImpl
import com.ralleria.android.neutron.core.ui.internal.SplashNavigatorImpl
import com.ralleria.android.neutron.core.ui.splash.InitCompleteForCurrentVersionStorageImpl
import com.ralleria.android.neutron.modulesapi.account.ShouldShowAccountConnectStrategy
import com.ralleria.android.neutron.modulesapi.auth.AuthRoadblockConfigValueProvider
import com.ralleria.android.neutron.modulesapi.core.SplashNavigator
import com.ralleria.android.neutron.modulesapi.core.splash.init.InitCompleteForCurrentVersionStorage
import com.ralleria.android.neutron.modulesapi.roadblock.RoadblockVisibilityPolicyProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CoreUiModule {

    /**
     * The method must be internal because ShouldShowAccountConnectStrategyImpl is internal and
     * cannot appear in a public signature.
     */
    @Binds
    internal abstract fun bindShouldShowAccountConnectStrategy(shouldShowAccountConnectStrategy: ShouldShowAccountConnectStrategyImpl): ShouldShowAccountConnectStrategy

    @Binds
    abstract fun bindSplashNavigator(splashNavigatorImpl: SplashNavigatorImpl): SplashNavigator

    @Binds
    abstract fun bindRoadblockVisibilityPolicyProvider(impl: RoadblockVisibilityPolicyProviderImpl): RoadblockVisibilityPolicyProvider

    @Binds
    abstract fun bindInitCompleteForCurrentVersionStorage(
        storage: InitCompleteForCurrentVersionStorageImpl
    ): InitCompleteForCurrentVersionStorage

    companion object {

        @Provides
        fun provideAuthFlowNavigationControllerFactory(
            roadblockVisibilityPolicyProvider: RoadblockVisibilityPolicyProvider,
            noRoadblockAuthFlowNavigationController: NoRoadblockAuthFlowNavigationController,
            shouldShowAccountConnectStrategy: ShouldShowAccountConnectStrategy
        ): AuthFlowNavigationControllerFactory {
            // The factory receives the policy value read here, not the provider itself. A factory
            // built later may therefore see a different policy.
            return AuthFlowNavigationControllerFactoryImpl(
                roadblockVisibilityPolicyProvider.policy,
                noRoadblockAuthFlowNavigationController,
                shouldShowAccountConnectStrategy
            )
        }

        @Provides
        fun provideAuthFlowNavigationController(
            authFlowNavigationControllerFactory: AuthFlowNavigationControllerFactory,
            roadblockConfigValueProvider: AuthRoadblockConfigValueProvider,
            sharedPreferences: SharedPreferences
        ): AuthFlowNavigationAccountController {
            // The flag is read when this provider runs and passed to create, together with the
            // SharedPreferences instance from the graph.
            return authFlowNavigationControllerFactory.create(
                roadblockConfigValueProvider.accountFlowEnabled,
                sharedPreferences
            )
        }

        @Provides
        fun provideConnectivityManager(context: Context): ConnectivityManager {
            // getSystemService returns an untyped, possibly null value. The cast throws if the
            // service is missing or has another type.
            return context.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
        }
    }
}
