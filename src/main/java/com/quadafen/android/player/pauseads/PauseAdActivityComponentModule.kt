package com.quadafen.android.player.pauseads

import com.quadafen.android.player.pauseads.ui.UserInteractionsOnPauseAdsImpl
import dagger.Binds
import dagger.Module

/**
 * Binds the pause-ad use case interfaces to their implementations so they can be injected.
 */
@Module
abstract class PauseAdActivityComponentModule {

    @Binds
    abstract fun bindInflatePauseAdView(impl: InflatePauseAdViewUseCaseImpl):
        InflatePauseAdViewUseCase

    @Binds
    abstract fun bindOnUserInteractionPauseAdsUseCase(impl: UserInteractionsOnPauseAdsImpl):
        UserInteractionsOnPauseAds
}
