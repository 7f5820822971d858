/*
 * Supplies activity-scoped player bindings: navigators built on the host activity's UI component
 * under the WithActivity qualifier, and a provider that hands out the activity's
 * MobilePlayerViewModel wherever a PictureInPicturePlayerViewModel is requested with the ACTIVITY
 * view-model type.
 */
package com.ralleria.android.neutron.player.dagger

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.player.GamePrerollNavigator
import com.ralleria.android.neutron.modulesapi.player.PlayerNavigator
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.player.pictureinpicture.PictureInPicturePlayerViewModel
import com.ralleria.android.neutron.player.MobilePlayerViewModel
import com.ralleria.android.neutron.player.internal.navigation.MobilePlayerNavigatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class PlayerActivityModule {

    @WithActivity
    @Provides
    fun providePlayerNavigator(activity: FragmentActivity, videoItemCreator: VideoItemCreator): PlayerNavigator {
        // Unscoped, so every injection builds a new navigator; this one never shares an instance
        // with the GamePrerollNavigator below, though both wrap the same activity.
        return MobilePlayerNavigatorImpl(
            videoItemCreator,
            AndroidUiComponent.Factory.create(activity)
        )
    }

    @WithActivity
    @Provides
    fun provideGamePrerollNavigator(
        activity: FragmentActivity,
        videoItemCreator: VideoItemCreator
    ): GamePrerollNavigator {
        return MobilePlayerNavigatorImpl(
            videoItemCreator,
            AndroidUiComponent.Factory.create(activity)
        )
    }

    @Provides
    @ViewModelProvider(ViewModelType.ACTIVITY)
    fun providePictureInPicturePlayerViewModelProvider(fragmentActivity: FragmentActivity) =
        ExternalViewModelProvider<PictureInPicturePlayerViewModel> {
            // The lookup happens only when the lambda runs; viewModels resolves against the
            // activity's ViewModelStore, so it returns the same MobilePlayerViewModel the activity
            // itself uses rather than creating a second one.
            fragmentActivity.viewModels<MobilePlayerViewModel>().value
        }
}
