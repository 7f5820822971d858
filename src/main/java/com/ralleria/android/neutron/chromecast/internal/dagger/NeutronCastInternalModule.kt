/*
 * Wires the chromecast module's app-wide bindings into the Hilt singleton component. Abstract
 * @Binds methods expose internal implementations under the public cast interfaces. One of them
 * adds the session event subscriber to the set of post-initialization steps. The companion
 * provides the two bindings that need code: a singleton cast manager provider gated by the app
 * configuration, and the Google API error dialog config.
 */
package com.ralleria.android.neutron.chromecast.internal.dagger

import com.sybenia.shared.android.device.AmazonDeviceDetector
import com.ralleria.android.neutron.chromecast.internal.CastButtonInitializerImpl
import com.ralleria.android.neutron.chromecast.internal.CastNavigatorImpl
import com.ralleria.android.neutron.chromecast.internal.CastPageNameProviderImpl
import com.ralleria.android.neutron.chromecast.internal.CastPlaybackFromPlayerScreenImpl
import com.ralleria.android.neutron.chromecast.internal.NeutronCastMiniControllerInflatorImpl
import com.ralleria.android.neutron.chromecast.internal.CastUpNextUseCase
import com.ralleria.android.neutron.chromecast.internal.ChromeCastSessionEventSubscriber
import com.ralleria.android.neutron.chromecast.internal.GoogleApiErrorDialogConfigProvider
import com.ralleria.android.neutron.chromecast.internal.McIdProviderImpl
import com.ralleria.android.neutron.chromecast.internal.NeutronCastEventsBusImpl
import com.ralleria.android.neutron.chromecast.internal.legal.CastConsentProviderImpl
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonInitializer
import com.ralleria.android.neutron.modulesapi.chromecast.CastConstantProvider
import com.ralleria.android.neutron.modulesapi.chromecast.CastNavigator
import com.ralleria.android.neutron.modulesapi.chromecast.CastPlaybackFromPlayerScreen
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastMiniControllerInflator
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastEventsBus
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep
import com.quadafen.playplex.cast.integrationapi.CastManagerFactory
import com.quadafen.playplex.cast.integrationapi.CastManagerProvider
import com.quadafen.playplex.cast.integrationapi.config.McIdProvider
import com.quadafen.playplex.cast.integrationapi.continuousplayback.CastUpNext
import com.quadafen.playplex.cast.integrationapi.googleapi.GoogleApiErrorDialogConfig
import com.quadafen.playplex.cast.integrationapi.legal.CastConsentProvider
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class NeutronCastInternalModule {

    @Binds
    abstract fun bindCastConstantProvider(impl: CastPageNameProviderImpl): CastConstantProvider

    @Binds
    abstract fun bindNeutronCastEventsBus(impl: NeutronCastEventsBusImpl): NeutronCastEventsBus

    @Binds
    abstract fun bindCastConsentProvider(impl: CastConsentProviderImpl): CastConsentProvider

    @Binds
    abstract fun bindMcIdProvider(impl: McIdProviderImpl): McIdProvider

    @Binds
    abstract fun bindCastUpNext(impl: CastUpNextUseCase): CastUpNext

    @Binds
    abstract fun bindCastPlaybackFromPlayerScreen(impl: CastPlaybackFromPlayerScreenImpl): CastPlaybackFromPlayerScreen

    @Binds
    abstract fun bindCastNavigator(impl: CastNavigatorImpl): CastNavigator

    @Binds
    abstract fun bindCastButtonInitializer(impl: CastButtonInitializerImpl): CastButtonInitializer

    @Binds
    abstract fun bindNeutronCastMiniControllerInflator(impl: NeutronCastMiniControllerInflatorImpl): NeutronCastMiniControllerInflator

    @Binds
    @IntoSet
    abstract fun bindSessionEventSubscriber(impl: ChromeCastSessionEventSubscriber): PostInitializationStep

    companion object {

        /**
         * The cast manager starts on first use, and only where the app configuration turns
         * casting on.
         */
        @Provides
        @Singleton
        fun provideCastManager(
            appConfigurationHolder: ReferenceHolder<AppConfiguration>,
            castManagerFactory: CastManagerFactory
        ): CastManagerProvider {
            // The lazy delegate puts off both the configuration read and create() until the
            // provider is first invoked, so the configuration must be in the holder by then. When
            // casting is off, the cached result is null: the factory is never called, and callers
            // get a null manager.
            val castManager by lazy {
                if (appConfigurationHolder.get().isCastEnabled) castManagerFactory.create() else null
            }
            // The method is @Singleton, so this one provider and the lazy it captures are shared
            // across the component. Since Kotlin's default lazy is synchronized, create() runs at
            // most once.
            return CastManagerProvider { castManager }
        }

        /**
         * This binding is unscoped, so each injection gets a new config. It is given the holder
         * itself, not the configuration, together with the Amazon device detector object.
         */
        @Provides
        fun provideGoogleApiErrorDialogConfig(
            appConfigurationHolder: ReferenceHolder<AppConfiguration>
        ): GoogleApiErrorDialogConfig = GoogleApiErrorDialogConfigProvider(appConfigurationHolder, AmazonDeviceDetector)
    }
}
