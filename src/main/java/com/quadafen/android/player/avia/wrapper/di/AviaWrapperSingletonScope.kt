/*
 * Provides one AviaApi for the whole application, built from UVPAPI.getInstance(); the singleton
 * scope means every injected wrapper, on any screen, shares that single instance.
 */
package com.quadafen.android.player.avia.wrapper.di

import com.galsavio.android.uvp.player.uvp_api.UVPAPI
import com.quadafen.android.player.avia.wrapper.data.AviaApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AviaWrapperSingletonScope {

    companion object {

        @Provides
        @Singleton
        fun provideAviaApi(): AviaApi = AviaApi(UVPAPI.getInstance())
    }
}
