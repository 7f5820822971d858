/*
 * Supplies the game feature's objects at three lifetimes. There is one GameContainerProvider for
 * the whole app, a preroll navigator per fragment that opens games in that fragment's context, and
 * a GameScreenConfig per view model, taken from its saved state.
 */
package com.ralleria.android.neutron.game.internal.dagger

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import com.nickmobile.olmec.game.container.GameContainer
import com.nickmobile.olmec.game.container.GameContainerProvider
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.game.internal.model.GameScreenConfig
import com.ralleria.android.neutron.game.internal.navigation.GameWithPrerollNavigatorImpl
import com.ralleria.android.neutron.modulesapi.game.GameWithPrerollNavigator
import com.ralleria.android.neutron.modulesapi.player.GamePrerollNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The game container is shared by every game screen.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object GameModule {

    @Provides
    @Singleton
    fun provideGameContainerProvider(): GameContainerProvider = GameContainerProvider(GameContainer())
}

/**
 * Screens that open games do it from a fragment, which receives the preroll's result.
 */
@Module
@InstallIn(FragmentComponent::class)
internal object GameFragmentModule {

    /**
     * requireContext throws if the fragment is not attached when this is provided, so injection
     * must happen after attach.
     */
    @WithFragment
    @Provides
    fun provideGameWithPrerollNavigator(
        @WithFragment gamePrerollNavigator: GamePrerollNavigator,
        fragment: Fragment
    ): GameWithPrerollNavigator = GameWithPrerollNavigatorImpl(gamePrerollNavigator, fragment.requireContext())
}

/**
 * The game screen's view models read the game from the screen's argument.
 */
@Module
@InstallIn(ViewModelComponent::class)
internal object GameViewModelModule {

    /**
     * The type argument of get is inferred from the declared return type GameScreenConfig.
     */
    @Provides
    fun provideGameScreenConfig(savedStateHandle: SavedStateHandle): GameScreenConfig = savedStateHandle.get()
}
