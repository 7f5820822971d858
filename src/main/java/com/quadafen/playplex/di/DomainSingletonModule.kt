/*
 * Hilt module for the app-wide component: injecting StaticEndpointRepository yields
 * StaticEndpointRepositoryImpl, and one shared clock function is provided.
 */
package com.quadafen.playplex.di

import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.StaticEndpointRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

import javax.inject.Singleton

import org.threeten.bp.Instant

@Module
@InstallIn(SingletonComponent::class)
abstract class DomainSingletonModule {

    @Binds
    abstract fun bindStaticEndpointRepository(impl: StaticEndpointRepositoryImpl): StaticEndpointRepository

    companion object {

        @Provides
        @Singleton
        fun provideCurrentTimeProvider(): () -> Instant {
            // The lambda reads Instant.now() on every call, so the singleton is the function, not
            // a fixed instant.
            return { Instant.now() }
        }
    }
}
