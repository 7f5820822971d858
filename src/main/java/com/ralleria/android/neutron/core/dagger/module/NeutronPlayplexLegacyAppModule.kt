package com.ralleria.android.neutron.core.dagger.module

import com.sybenia.shared.android.device.DeviceInfo
import com.sybenia.shared.android.device.HardwareConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class NeutronPlayplexLegacyAppModule {

    companion object {
        /**
         * The hardware config, filled in when the application starts, is the device info.
         */
        @Provides
        fun provideDeviceInfo(hardwareConfig: HardwareConfig): DeviceInfo = hardwareConfig
    }
}
