/*
 * Builds the premium sign-in bindings for Hilt's activity component. The navigator wraps the
 * activity-qualified AccountNavigator, and the flow controller combines that navigator with the
 * result callback. Both results carry the WithActivity qualifier, so injection sites must ask for
 * them with that qualifier.
 */
package com.ralleria.android.neutron.account.premium.commons.integrationapi

import com.ralleria.android.neutron.account.premium.commons.internal.flow.PremiumAuthFlowControllerImpl
import com.ralleria.android.neutron.account.premium.commons.internal.navigation.PremiumAuthNavigatorImpl
import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.modulesapi.account.AccountNavigator
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthFlowController
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthNavigator
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.Provides

@Module
@InstallIn(ActivityComponent::class)
class AccountPremiumCommonsActivityModule {
    /**
     * There is no scope annotation, so each injection gets a new controller. Every controller
     * still listens on whatever PremiumAuthResultCallback the graph supplies.
     */
    @Provides
    @WithActivity
    fun bindPremiumAuthFlowController(
        @WithActivity premiumAuthNavigator: PremiumAuthNavigator,
        premiumAuthResultCallback: PremiumAuthResultCallback
    ): PremiumAuthFlowController =
        PremiumAuthFlowControllerImpl(premiumAuthNavigator, premiumAuthResultCallback)

    @Provides
    @WithActivity
    fun providePremiumAuthNavigator(@WithActivity accountNavigator: AccountNavigator): PremiumAuthNavigator =
        PremiumAuthNavigatorImpl(accountNavigator)
}
