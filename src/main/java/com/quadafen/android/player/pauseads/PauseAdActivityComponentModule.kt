/*
 * Hilt module installed in the activity component that binds InflatePauseAdViewUseCaseImpl and
 * UserInteractionsOnPauseAdsImpl to the interfaces that activity-scoped code injects.
 */
package com.quadafen.android.player.pauseads

import com.quadafen.android.player.pauseads.ui.UserInteractionsOnPauseAdsImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.InstallIn

@InstallIn(ActivityComponent::class)
@Module
abstract class PauseAdActivityComponentModule {

    @Binds
    abstract fun bindInflatePauseAdView(impl: InflatePauseAdViewUseCaseImpl):
        InflatePauseAdViewUseCase

    @Binds
    abstract fun bindOnUserInteractionPauseAdsUseCase(impl: UserInteractionsOnPauseAdsImpl):
        UserInteractionsOnPauseAds
}
