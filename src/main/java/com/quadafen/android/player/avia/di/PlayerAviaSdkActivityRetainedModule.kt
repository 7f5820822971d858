/*
 * Builds the player context for the activity-retained scope. Hilt installs this module in
 * ActivityRetainedComponent, and the provider takes the application, the auth bridge, the config
 * flags, the session data and the external player builder. It feeds all of these into
 * AndroidPlayerContext.Builder. The provider has no scope annotation, so Dagger runs it again for
 * each injection request.
 */
package com.quadafen.android.player.avia.di

import android.app.Application
import com.quadafen.android.player.auth.AuthBridge
import com.quadafen.android.player.avia.AviaPlayerConfig
import com.quadafen.android.player.avia.PlayerSessionProvider
import com.quadafen.android.player.avia.UvpExternalPlayerBuilder
import com.quadafen.android.player.context.AndroidPlayerContext
import com.quadafen.android.player.context.VMNPlayerContext
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@InstallIn(ActivityRetainedComponent::class)
@Module
abstract class PlayerAviaSdkActivityRetainedModule {
    /**
     * The provider sits in the companion object because the module class is abstract and cannot be
     * instantiated.
     */
    companion object {
        @Provides
        fun providePlayerContext(
            application: Application,
            authBridge: AuthBridge,
            config: AviaPlayerConfig,
            sessionProvider: PlayerSessionProvider,
            uvpExternalPlayerBuilder: UvpExternalPlayerBuilder,
        ): VMNPlayerContext {
            // The advertising ID getter is read from the session provider once. Only the getter
            // function is captured here, not its result.
            return sessionProvider.advertisingId.let { advertisingIdGetter ->
                AndroidPlayerContext.Builder(application) {
                    // The getter runs only when the builder invokes this lambda, not when the
                    // context is provided.
                    advertisingIdGetter()
                }.contentType(sessionProvider.contentType)
                    .authBridge(authBridge)
                    .bufferDepth(config.bufferDepth)
                    .principalEnabled(config.principalEnabled)
                    .uvpPlayerEnabled(config.uvpPlayerEnabled)
                    .dopplerEnable(config.dopplerEnable)
                    .isOverlayFromNeutron(config.hasDynamicOverlays)
                    .gdprUserTrackingStateSupplier(sessionProvider.freeWheelPermission::invoke)
                    .muxEnvironmentKey(config.muxEnvironmentKey)
                    .externalPlayerBuilder(uvpExternalPlayerBuilder)
                    .build()
            }
        }
    }
}
