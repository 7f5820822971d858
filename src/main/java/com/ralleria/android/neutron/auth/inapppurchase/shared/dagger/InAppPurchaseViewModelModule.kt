/*
 * Gives each view model its in-app purchase configuration by reading an InAppPurchaseConfigHolder
 * from that view model's SavedStateHandle and returning the config it wraps.
 */
package com.ralleria.android.neutron.auth.inapppurchase.shared.dagger

import androidx.lifecycle.SavedStateHandle

import com.ralleria.android.neutron.auth.inapppurchase.shared.InAppPurchaseConfig
import com.ralleria.android.neutron.auth.inapppurchase.shared.InAppPurchaseConfigHolder
import com.ralleria.android.neutron.commons.dagger.savedstate.get

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.Provides

@Module
@InstallIn(ViewModelComponent::class)
internal class InAppPurchaseViewModelModule {

    @Provides
    fun provideInAppPurchaseConfig(savedStateHandle: SavedStateHandle): InAppPurchaseConfig {
        // The holder has to be in the saved state before the view model is built, because the
        // lookup here has no fallback value.
        return savedStateHandle
            .get<InAppPurchaseConfigHolder>()
            .inAppPurchaseConfig
    }
}
