/*
 * Wires the audio player into the Hilt singleton graph. Requests for AudioPlayer get
 * AudioPlayerImpl, the holder initializer joins the set of AppScopeInitializer bindings, and one
 * SoundPool is built for the whole app.
 */
package com.sybenia.android.neutron.audioplayer.di

import android.media.SoundPool

import com.sybenia.android.neutron.audioplayer.internal.AudioPlayerHolderInitializer
import com.sybenia.android.neutron.audioplayer.internal.AudioPlayerImpl
import com.sybenia.android.neutron.audioplayer.internal.SoundPoolFactory
import com.ralleria.android.neutron.modulesapi.audio.AudioPlayer
import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AudioPlayerModule {

    @Binds
    internal abstract fun bindAudioPlayer(impl: AudioPlayerImpl): AudioPlayer

    @Binds
    @IntoSet
    internal abstract fun bindAppScopeInitializer(audioPlayerHolderInitializer: AudioPlayerHolderInitializer): AppScopeInitializer

    companion object {
        @Singleton
        @Provides
        internal fun providesSoundPoolFactory(): SoundPool = SoundPoolFactory.createSoundPool(4)
    }
}
