/*
 * Hilt module in the activity component that builds the activity-qualified VideoPlaybackNavigator.
 * It collects the cast and player navigators, the auth, parental pin and premium flow controllers,
 * and the tracking and playability helpers, several of them in their activity-qualified form. It
 * wraps the activity in one AndroidUiComponent and passes that same component both to a new
 * ParentGateNavigatorImpl and to the VideoPlaybackNavigatorImpl. It also passes the activity's
 * lifecycle, so the navigator follows the activity rather than a fragment.
 */
package com.ralleria.android.neutron.chromecast.integrationapi

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.chromecast.internal.navigation.VideoPlaybackNavigatorImpl
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.utils.ScreenOrientationIntentFactory
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthFlowController
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigator
import com.ralleria.android.neutron.modulesapi.auth.usecase.EntryLocationForLockedVideoUseCase
import com.ralleria.android.neutron.modulesapi.bento.EntryLocation
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.chromecast.CastNavigator
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowControllerWrapper
import com.ralleria.android.neutron.modulesapi.parentgate.ParentGateConfig
import com.ralleria.android.neutron.modulesapi.player.PlayerNavigator
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.parentgate.internal.ParentGateNavigatorImpl
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * The activity's own video playback navigator (HomeActivityModule's content navigation uses it),
 * built like NeutronCastFragmentModule's but against the activity.
 */
@Module
@InstallIn(ActivityComponent::class)
class NeutronCastActivityModule {

    @WithActivity
    @Provides
    fun provideVideoPlaybackNavigator(
        remotePlayerNavigator: CastNavigator,
        @WithActivity playerNavigator: PlayerNavigator,
        videoItemCreator: VideoItemCreator,
        @WithActivity authUiNavigator: AuthUiNavigator,
        playabilityProvider: PlayabilityProvider,
        entryLocationTracker: ReportValueTrackingManager<EntryLocation>,
        entryLocationForLockedVideoUseCase: EntryLocationForLockedVideoUseCase,
        parentGateConfig: ParentGateConfig,
        intentFactory: ScreenOrientationIntentFactory,
        navIdParamUpdater: NavIdParamUpdater,
        @WithActivity parentalPinFlowControllerWrapper: ParentalPinFlowControllerWrapper,
        activity: FragmentActivity,
        @WithActivity premiumAuthFlowController: PremiumAuthFlowController
    ): VideoPlaybackNavigator {
        // A single component is shared, so the parent gate and the navigator both act on the same
        // activity.
        val androidUiComponent = AndroidUiComponent.Factory.create(activity)
        // The arguments are passed by position and must stay in the constructor's order. Two of
        // them are built here rather than injected: the parent gate navigator and the UI
        // component.
        return VideoPlaybackNavigatorImpl(
            remotePlayerNavigator,
            playerNavigator,
            videoItemCreator,
            authUiNavigator,
            playabilityProvider,
            entryLocationTracker,
            entryLocationForLockedVideoUseCase,
            parentGateConfig,
            ParentGateNavigatorImpl(androidUiComponent, intentFactory),
            navIdParamUpdater,
            parentalPinFlowControllerWrapper,
            androidUiComponent,
            premiumAuthFlowController,
            activity.lifecycle
        )
    }
}
