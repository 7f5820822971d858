/*
 * Makes the hub's IpHubScreen injectable into view models by reading the IpHubConfigHolder kept in
 * the SavedStateHandle and returning its ipHubConfig.
 */
package com.sybenia.android.neutron.iphub.di

import androidx.lifecycle.SavedStateHandle
import com.sybenia.android.neutron.iphub.IpHubConfigHolder
import com.sybenia.android.neutron.iphub.IpHubScreen
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class IpHubViewModelModule {
    @Provides
    fun provideIPHubScreen(savedStateHandle: SavedStateHandle): IpHubScreen {
        return savedStateHandle.get<IpHubConfigHolder>().ipHubConfig
    }
}
