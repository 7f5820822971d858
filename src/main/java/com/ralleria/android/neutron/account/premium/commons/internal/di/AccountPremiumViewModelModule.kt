/*
 * Gives view models their PremiumAuthTrigger. It reads a PremiumAccountTriggerHolder out of the
 * view model's SavedStateHandle and unwraps the trigger. A screen therefore gets the trigger
 * stored in its own saved state instead of receiving it directly.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.di

import androidx.lifecycle.SavedStateHandle
import com.ralleria.android.neutron.account.premium.commons.internal.reporting.PremiumAccountTriggerHolder
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthTrigger
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.Provides

@Module
@InstallIn(ViewModelComponent::class)
class AccountPremiumViewModelModule {

    @Provides
    fun providePremiumTrigger(savedStateHandle: SavedStateHandle): PremiumAuthTrigger {
        val triggerHolder = savedStateHandle.get<PremiumAccountTriggerHolder>()
        return triggerHolder.premiumAuthTrigger
    }
}
