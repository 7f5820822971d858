/*
 * Provides, within each ViewModel scope in Hilt, an ErrorViewModelDelegate built with
 * DeviceConcurrencyErrorStyleFactory, tagged with DeviceListErrorDelegate so DeviceListViewModel
 * gets this delegate.
 */
package com.sybenia.android.neutron.deviceconcurrency.ui.internal.dagger

import com.sybenia.android.neutron.deviceconcurrency.ui.internal.viewmodel.DeviceConcurrencyErrorStyleFactory
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class DeviceConcurrencyInternalModule {
    /**
     * Unscoped, so Dagger builds a new delegate and factory for every injection.
     */
    @Provides
    @DeviceListErrorDelegate
    fun provideErrorViewModelDelegate(): ErrorViewModelDelegate = ErrorViewModelDelegate(DeviceConcurrencyErrorStyleFactory())
}
