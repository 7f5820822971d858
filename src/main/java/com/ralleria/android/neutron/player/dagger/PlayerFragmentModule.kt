/*
 * Fragment-level counterpart of the activity navigator bindings: each navigator is a
 * MobilePlayerNavigatorImpl wrapping the injecting fragment's UI component, so navigation is tied
 * to that fragment rather than to its activity.
 */
package com.ralleria.android.neutron.player.dagger

import androidx.fragment.app.Fragment
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.player.GamePrerollNavigator
import com.ralleria.android.neutron.modulesapi.player.PlayerNavigator
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.player.internal.navigation.MobilePlayerNavigatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class PlayerFragmentModule {

    @WithFragment
    @Provides
    fun provideVideoNavigator(
        fragment: Fragment,
        videoItemCreator: VideoItemCreator
    ): PlayerNavigator {
        // A new navigator per injection, since there is no scope annotation, so two fields in one
        // fragment get distinct instances.
        return MobilePlayerNavigatorImpl(
            videoItemCreator,
            AndroidUiComponent.Factory.create(fragment)
        )
    }

    /**
     * Fragments that ask for a PlayerNavigator without a qualifier get the fragment's own.
     */
    @Provides
    fun providePlayerNavigator(@WithFragment playerNavigator: PlayerNavigator): PlayerNavigator = playerNavigator

    @WithFragment
    @Provides
    fun provideGamePrerollNavigator(
        fragment: Fragment,
        videoItemCreator: VideoItemCreator
    ): GamePrerollNavigator {
        // Same construction as the PlayerNavigator above but a separate object, published only
        // under the WithFragment qualifier with no unqualified alias.
        return MobilePlayerNavigatorImpl(
            videoItemCreator,
            AndroidUiComponent.Factory.create(fragment)
        )
    }
}
