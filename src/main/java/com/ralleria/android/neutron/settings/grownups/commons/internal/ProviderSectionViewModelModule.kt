/*
 * Hilt module for the ViewModel component that reads the provider section config from the
 * ViewModel's saved state and uses its flags to build the section delegate and the auth provider
 * use case. The config provider feeds the other two, so both depend on the navigation arguments
 * the screen was opened with.
 */
package com.ralleria.android.neutron.settings.grownups.commons.internal

import androidx.lifecycle.SavedStateHandle
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.modulesapi.navigation.arguments.ProviderSectionConfig
import com.ralleria.android.neutron.modulesapi.navigation.arguments.ProviderSectionConfigHolder
import com.ralleria.android.neutron.modulesapi.settings.grownups.GetContentAccessMethodWithTitleUseCase
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.GetAuthProviderUseCase
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.delegate.ProviderSectionViewModelDelegate
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.delegate.ProviderSectionViewModelDelegateFactoryImpl
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.Provides

@Module
@InstallIn(ViewModelComponent::class)
internal class ProviderSectionViewModelModule {

    @Provides
    fun provideProviderSectionConfig(savedStateHandle: SavedStateHandle): ProviderSectionConfig {
        // The config is stored wrapped in a holder, which is read from the SavedStateHandle and
        // unwrapped here.
        return savedStateHandle.get<ProviderSectionConfigHolder>().providerSectionConfig
    }

    @Provides
    fun provideProviderSectionViewModelDelegate(
        factory: ProviderSectionViewModelDelegateFactoryImpl,
        providerSectionConfig: ProviderSectionConfig
    ): ProviderSectionViewModelDelegate {
        // The factory receives only the sign-in visibility flag, not the rest of the config.
        return factory.create(providerSectionConfig.signInSectionInsideVisible)
    }

    @Provides
    fun provideGetAuthProviderUseCase(
        getContentAccessMethodWithTitleUseCase: GetContentAccessMethodWithTitleUseCase<NetworkErrorModel>,
        providerSectionConfig: ProviderSectionConfig
    ): GetAuthProviderUseCase {
        // The use case is built here with the two-argument constructor, so the config flag
        // replaces the false default of its injectable constructor. This flag decides whether
        // droppable access offers CHANGE_PROVIDER or DROP_ACCESS.
        return GetAuthProviderUseCase(
            getContentAccessMethodWithTitleUseCase = getContentAccessMethodWithTitleUseCase,
            shouldChangeProviderWhenContentDroppable = providerSectionConfig.shouldChangeProviderWhenContentDroppable
        )
    }
}
