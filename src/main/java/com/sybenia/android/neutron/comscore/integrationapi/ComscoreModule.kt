package com.sybenia.android.neutron.comscore.integrationapi

import com.comscore.streaming.StreamingAnalytics

import dagger.Module
import dagger.Provides

@Module
class ComscoreModule {
    @Provides
    fun provideComscoreStreamingAnalytics(): StreamingAnalytics = StreamingAnalytics()
}
