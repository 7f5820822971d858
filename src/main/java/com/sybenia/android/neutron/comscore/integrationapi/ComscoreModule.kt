/*
 * Registers Comscore dependencies in the Hilt singleton component. One module builds
 * StreamingAnalytics with its no-argument constructor, and the other binds ComscoreInitializerImpl
 * wherever ComscoreInitializer is requested.
 */
package com.sybenia.android.neutron.comscore.integrationapi

import com.comscore.streaming.StreamingAnalytics

import com.ralleria.android.neutron.modulesapi.comscore.ComscoreInitializer
import com.sybenia.android.neutron.comscore.internal.ComscoreInitializerImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ComscoreModule {
    /**
     * Has no scope annotation, so each injection point gets its own new StreamingAnalytics
     * instance.
     */
    @Provides
    fun provideComscoreStreamingAnalytics(): StreamingAnalytics = StreamingAnalytics()
}

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ComscoreBindingsModule {
    @Binds
    abstract fun bindComscoreInitializer(impl: ComscoreInitializerImpl): ComscoreInitializer
}
