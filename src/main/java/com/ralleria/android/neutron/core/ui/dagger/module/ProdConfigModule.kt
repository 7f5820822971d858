/*
 * Hilt module, installed in the singleton component, that supplies the production wiring for
 * splash and auth hooks. It binds the winback subscription screen strategy to its implementation
 * and provides the launch parameter handler and the cards welcome screen overrider as anonymous
 * objects with empty bodies. Both provides methods are unscoped, so Dagger builds a new object for
 * each injection.
 */
package com.ralleria.android.neutron.core.ui.dagger.module

import com.ralleria.android.neutron.core.splash.LaunchParametersHandler
import com.ralleria.android.neutron.core.splash.ShouldShowWinbackSubscriptionScreenStrategyImpl
import com.ralleria.android.neutron.modulesapi.auth.ShouldShowWinbackSubscriptionScreenStrategy
import com.ralleria.android.neutron.modulesapi.auth.ShowCardsWelcomeScreenOverrider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ProdConfigModule {

    @Binds
    fun bindShouldShowWinbackSubscriptionScreenStrategy(shouldShowWinbackSubscriptionScreenStrategy: ShouldShowWinbackSubscriptionScreenStrategyImpl): ShouldShowWinbackSubscriptionScreenStrategy

    companion object {
        @Provides
        fun provideLaunchParamsHandler(): LaunchParametersHandler {
            // An empty object body compiles only if the interface has no abstract members, so all
            // behaviour here comes from the interface's default members.
            return object : LaunchParametersHandler {}
        }

        @Provides
        fun provideShowCardsWelcomeScreenOverrider(): ShowCardsWelcomeScreenOverrider {
            return object : ShowCardsWelcomeScreenOverrider {}
        }
    }

}
