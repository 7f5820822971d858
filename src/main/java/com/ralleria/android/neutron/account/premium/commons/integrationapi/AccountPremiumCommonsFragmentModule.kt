/*
 * Builds the same premium sign-in bindings for Hilt's fragment component. The navigator wraps the
 * fragment-qualified AccountNavigator, and the flow controller combines it with the result
 * callback. Both results carry the WithFragment qualifier, which keeps them apart from the
 * activity-level bindings of the same types.
 */
package com.ralleria.android.neutron.account.premium.commons.integrationapi

import com.ralleria.android.neutron.account.premium.commons.internal.flow.PremiumAuthFlowControllerImpl
import com.ralleria.android.neutron.account.premium.commons.internal.navigation.PremiumAuthNavigatorImpl
import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.account.AccountNavigator
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthFlowController
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthNavigator
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.Provides

@Module
@InstallIn(FragmentComponent::class)
class AccountPremiumCommonsFragmentModule {
    /**
     * There is no scope annotation, so each fragment injection gets a new controller. It pairs
     * with the navigator below through the WithFragment qualifier on its parameter.
     */
    @Provides
    @WithFragment
    fun bindPremiumAuthFlowController(
        @WithFragment premiumAuthNavigator: PremiumAuthNavigator,
        premiumAuthResultCallback: PremiumAuthResultCallback
    ): PremiumAuthFlowController =
        PremiumAuthFlowControllerImpl(premiumAuthNavigator, premiumAuthResultCallback)

    @Provides
    @WithFragment
    fun providePremiumAuthNavigator(@WithFragment accountNavigator: AccountNavigator): PremiumAuthNavigator =
        PremiumAuthNavigatorImpl(accountNavigator)
}
