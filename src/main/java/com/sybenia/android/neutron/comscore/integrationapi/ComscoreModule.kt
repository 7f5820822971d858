package com.sybenia.android.neutron.comscore.integrationapi

import com.comscore.streaming.StreamingAnalytics

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ComscoreModule {
    @Provides
    fun provideComscoreStreamingAnalytics(): StreamingAnalytics = StreamingAnalytics()
}
