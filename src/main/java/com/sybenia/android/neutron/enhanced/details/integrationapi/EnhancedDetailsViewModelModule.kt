/*
 * Hilt module in the ViewModel component that supplies dependencies to the enhanced details
 * screen's view models. Two bindings are built by calling create() on an injected factory, and one
 * exposes an implementation class under its interface type.
 */
package com.sybenia.android.neutron.enhanced.details.integrationapi

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessSource
import com.sybenia.android.neutron.enhanced.details.quickaccess.EnhancedQuickAccessSourceFactory
import com.sybenia.android.neutron.enhanced.details.quickaccess.TertiaryDataViewModelDelegate
import com.sybenia.android.neutron.enhanced.details.quickaccess.progress.QuickAccessProgressBarViewModel
import com.sybenia.android.neutron.enhanced.details.quickaccess.progress.QuickAccessProgressBarViewModelImpl
import com.sybenia.android.neutron.enhanced.details.tertiary.data.TertiaryDataViewModelDelegateFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
internal class EnhancedDetailsViewModelModule {
    /**
     * This binding is unscoped, so every place that requests a QuickAccessSource gets the result
     * of its own create() call.
     */
    @Provides
    fun provideQuickAccessSource(enhancedQuickAccessSourceFactory: EnhancedQuickAccessSourceFactory): QuickAccessSource =
        enhancedQuickAccessSourceFactory.create()

    /**
     * Dagger must be able to build the implementation by itself, because it is requested here as a
     * parameter and returned as the interface.
     */
    @Provides
    fun provideQuickAccessProgressBarViewModel(quickAccessProgressBarViewModel: QuickAccessProgressBarViewModelImpl): QuickAccessProgressBarViewModel =
        quickAccessProgressBarViewModel

    /**
     * Like the quick access source, each request runs the factory's create() again.
     */
    @Provides
    fun provideTertiaryDataViewModelDelegate(tertiaryDataViewModelDelegateFactory: TertiaryDataViewModelDelegateFactory): TertiaryDataViewModelDelegate =
        tertiaryDataViewModelDelegateFactory.create()
}
