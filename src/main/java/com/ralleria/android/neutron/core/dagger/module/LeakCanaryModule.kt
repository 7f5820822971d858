package com.ralleria.android.neutron.core.dagger.module

import com.ralleria.android.neutron.core.LeakCanaryInitializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Release builds ship without leak detection, so there is nothing to start.
 */
@Module
@InstallIn(SingletonComponent::class)
class LeakCanaryModule {

    @Provides
    fun provideLeakCanaryInitializer(): LeakCanaryInitializer = object : LeakCanaryInitializer {
        override fun initLeakCanary() = Unit
    }
}
