/*
 * Hilt module that provides DownloadAdvertIdUseCase across the app. It is backed by the Play
 * services provider, built with the application context.
 */
package com.quadafen.util.advertising.id.internal

import android.content.Context
import com.quadafen.util.advertising.id.DownloadAdvertIdUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AdvertIdModule {

    /**
     * There is no scope annotation, so each injection builds a new instance.
     */
    @Provides
    fun provideDownloadAdvertIdUseCase(@ApplicationContext context: Context): DownloadAdvertIdUseCase =
        DownloadAdvertIdUseCaseImpl(GoogleAdvertInfoProvider(context))
}
