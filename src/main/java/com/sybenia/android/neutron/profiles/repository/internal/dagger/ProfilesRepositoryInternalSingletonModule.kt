/*
 * Builds Moshi JSON adapters for ProfileOutput and IndexedProfileOutput, feeds them together with
 * SharedPreferences into a ProfilesInfoHolder, and exposes that holder's ProfilesInfo through the
 * PersistedProfileInfoHolder interface. None of the providers carries a scope annotation, so every
 * injection builds a new Moshi instance, adapter, holder or wrapper.
 */
package com.sybenia.android.neutron.profiles.repository.internal.dagger

import android.content.SharedPreferences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sybenia.android.neutron.profiles.repository.internal.repository.IndexedProfileOutput
import com.sybenia.android.neutron.profiles.repository.internal.repository.ProfilesInfoHolder
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput
import com.ralleria.android.neutron.modulesapi.userprofiles.PersistedProfileInfoHolder
import com.ralleria.android.neutron.modulesapi.userprofiles.ProfilesInfo

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ProfilesRepositoryInternalSingletonModule {

    /**
     * KotlinJsonAdapterFactory lets Moshi map Kotlin classes by reflection, including constructor
     * parameters and default values.
     */
    @Provides
    fun provideProfileOutputJsonAdapter(): JsonAdapter<ProfileOutput> =
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(ProfileOutput::class.java)

    @Provides
    fun provideIndexedProfileOutputJsonAdapter(): JsonAdapter<IndexedProfileOutput> =
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(IndexedProfileOutput::class.java)

    @Provides
    fun provideProfilesInfoHolder(
        sharedPreferences: SharedPreferences,
        profileOutputJsonAdapter: JsonAdapter<ProfileOutput>,
        indexedProfileOutputJsonAdapter: JsonAdapter<IndexedProfileOutput>,
    ) = ProfilesInfoHolder(
        sharedPreferences,
        profileOutputJsonAdapter,
        indexedProfileOutputJsonAdapter,
    )

    @Provides
    fun providePersistedProfileInfoHolder(profilesInfoHolder: ProfilesInfoHolder): PersistedProfileInfoHolder =
        object : PersistedProfileInfoHolder {
            // This is property delegation: each read of profilesInfo calls the holder's getValue
            // operator again instead of keeping a value captured once.
            val profilesInfo: ProfilesInfo by profilesInfoHolder

            override val profileInfo: ProfilesInfo
                get() = profilesInfo
        }
}
