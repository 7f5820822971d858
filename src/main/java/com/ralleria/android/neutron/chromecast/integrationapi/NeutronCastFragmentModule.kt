/*
 * Supplies the fragment-scoped pieces for cast-aware video playback to Hilt. It builds the
 * playback navigator from the injected navigators, auth, parent-gate and PIN collaborators, and
 * adds two things taken from the current fragment: a UI component and its lifecycle. The
 * auth-result controller is then built on top of that same fragment-qualified navigator. It also
 * exposes a deferred provider that resolves the cast button view model against the fragment.
 */
package com.ralleria.android.neutron.chromecast.integrationapi

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.chromecast.internal.AuthResultVideoPlaybackNavigatorControllerImpl
import com.ralleria.android.neutron.chromecast.internal.CastButtonEventsViewModelImpl
import com.ralleria.android.neutron.chromecast.internal.navigation.VideoPlaybackNavigatorImpl
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthFlowController
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigator
import com.ralleria.android.neutron.modulesapi.auth.usecase.EntryLocationForLockedVideoUseCase
import com.ralleria.android.neutron.modulesapi.bento.EntryLocation
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.chromecast.AuthResultVideoPlaybackNavigatorController
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonEventsViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.CastNavigator
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowControllerWrapper
import com.ralleria.android.neutron.modulesapi.parentgate.ParentGateConfig
import com.ralleria.android.neutron.modulesapi.parentgate.ParentGateNavigator
import com.ralleria.android.neutron.modulesapi.player.PlayerNavigator
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Installing in FragmentComponent lets these bindings receive the hosting Fragment as a
 * dependency, so every object built here is tied to one fragment instance.
 */
@Module
@InstallIn(FragmentComponent::class)
class NeutronCastFragmentModule {

    @WithFragment
    @Provides
    fun provideVideoPlaybackNavigator(
        remotePlayerNavigator: CastNavigator,
        @WithFragment playerNavigator: PlayerNavigator,
        videoItemCreator: VideoItemCreator,
        @WithFragment authUiNavigator: AuthUiNavigator,
        playabilityProvider: PlayabilityProvider,
        entryLocationTracker: ReportValueTrackingManager<EntryLocation>,
        entryLocationForLockedVideoUseCase: EntryLocationForLockedVideoUseCase,
        parentGateConfig: ParentGateConfig,
        @WithFragment parentGateNavigator: ParentGateNavigator,
        navIdParamUpdater: NavIdParamUpdater,
        @WithFragment parentalPinFlowControllerWrapper: ParentalPinFlowControllerWrapper,
        fragment: Fragment,
        @WithFragment premiumAuthFlowController: PremiumAuthFlowController
    ): VideoPlaybackNavigator =
        VideoPlaybackNavigatorImpl(
            remotePlayerNavigator,
            playerNavigator,
            videoItemCreator,
            authUiNavigator,
            playabilityProvider,
            entryLocationTracker,
            entryLocationForLockedVideoUseCase,
            parentGateConfig,
            parentGateNavigator,
            navIdParamUpdater,
            parentalPinFlowControllerWrapper,
            AndroidUiComponent.Factory.create(fragment),
            premiumAuthFlowController,
            fragment.lifecycle
        )

    @WithFragment
    @Provides
    fun provideAuthResultVideoPlaybackNavigatorController(
        @WithFragment videoPlaybackNavigator: VideoPlaybackNavigator,
        @WithFragment authUiNavigator: AuthUiNavigator
    ): AuthResultVideoPlaybackNavigatorController =
        AuthResultVideoPlaybackNavigatorControllerImpl(videoPlaybackNavigator, authUiNavigator)

    /**
     * The binding is a provider, not the view model itself. This lets Dagger finish building the
     * graph before the fragment's ViewModelStore is touched.
     */
    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    @Provides
    fun provideCastButtonEventViewModelProvider(fragment: Fragment): ExternalViewModelProvider<CastButtonEventsViewModel> {
        // The lambda runs only when the provider is invoked, so creating the binding never creates
        // the view model.
        return ExternalViewModelProvider {
            // viewModels() looks the instance up in the fragment's ViewModelStore. Repeated
            // invocations for the same fragment therefore return the same view model. Invoke it
            // only while the fragment is attached, because the store cannot be read before that.
            fragment.viewModels<CastButtonEventsViewModelImpl>().value
        }
    }
}
