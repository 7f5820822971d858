/*
 * Binds the player screen's recommendation interfaces to their implementations in the
 * activity-retained component. PlayerRecommendations is scoped, so every injection within one
 * retained activity lifetime, including RecommendationsTrayViewModelImpl, shares one instance and
 * its stream of loaded items.
 */
package com.ralleria.android.neutron.recommended.di

import com.sybenia.android.neutron.recommended.commons.internal.PlayerRecommendationsImpl
import com.sybenia.android.neutron.recommended.commons.internal.RecommendationsConfigImpl
import com.ralleria.android.neutron.modulesapi.player.recommendations.PlayerRecommendations
import com.ralleria.android.neutron.modulesapi.player.recommendations.RecommendationsConfig
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

/**
 * The player screen's recommendations: one fetcher per player screen, following its content.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
interface RecommendationsActivityRetainedModule {

    @Binds
    @ActivityRetainedScoped
    fun bindPlayerRecommendations(impl: PlayerRecommendationsImpl): PlayerRecommendations

    /**
     * Unscoped, so each injection point gets a new RecommendationsConfigImpl unless that class
     * declares a scope of its own.
     */
    @Binds
    fun bindRecommendationsConfig(impl: RecommendationsConfigImpl): RecommendationsConfig
}
