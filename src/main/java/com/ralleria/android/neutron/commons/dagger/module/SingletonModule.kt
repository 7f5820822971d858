/*
 * Wires app-wide dependencies into the Hilt singleton component. Abstract @Binds methods map
 * interfaces to classes that Hilt constructs itself. The companion's @Provides methods build
 * objects, hand back existing ones, or pick an implementation at runtime. Two of those choices
 * depend on playerFlavorConfig.adsConfig.adTrackingLimited, so the advertising-id reader and the
 * advertising-id use case switch to their empty variants together. Only @Singleton providers are
 * cached; the others run again for each injection unless the implementation class carries its own
 * scope.
 */
package com.ralleria.android.neutron.commons.dagger.module

import android.app.Application
import android.media.AudioManager
import com.sybenia.shared.android.device.AmazonDeviceDetector
import com.sybenia.shared.android.device.DeviceConfiguration
import com.sybenia.shared.android.util.color.ColorParser
import com.sybenia.shared.android.util.process.ProcessProxy
import com.sybenia.shared.android.util.process.ProcessProxyImpl
import com.ralleria.android.neutron.commons.MissingEndpointUrlHandlerImpl
import com.ralleria.android.neutron.commons.audio.AudioConfigProviderImpl
import com.ralleria.android.neutron.commons.audio.AudioManagerWrapperImpl
import com.ralleria.android.neutron.commons.contentcontext.AppContentContextUpdaterImpl
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagAdbUpdater
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagManager
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagsDebugDataProvider
import com.ralleria.android.neutron.commons.player.advertisingid.AdvertisingIdStorageWriter
import com.ralleria.android.neutron.commons.player.advertisingid.DownloadAndStoreAdvertIdUseCase
import com.ralleria.android.neutron.commons.player.advertisingid.EmptyAdvertIdUseCase
import com.ralleria.android.neutron.commons.player.advertisingid.EmptyAdvertisingIdStorageReader
import com.ralleria.android.neutron.commons.profiles.ApplicationProfilePickerStateHolder
import com.ralleria.android.neutron.commons.ui.DurationFormatter
import com.ralleria.android.neutron.commons.utils.BestDateFormatter
import com.ralleria.android.neutron.commons.utils.DateFormatter
import com.ralleria.android.neutron.modulesapi.audio.AudioConfig
import com.ralleria.android.neutron.modulesapi.audio.AudioManagerWrapper
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextHolder
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.content.context.ProfilePickerStateHolder
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.player.ads.AdvertIdUseCase
import com.ralleria.android.neutron.modulesapi.player.ads.AdvertisingIdStorageReader
import com.quadafen.coroutines.ApplicationScope
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.executor.CoroutineDispatcherProviderImpl
import com.quadafen.playplex.domain.MissingEndpointUrlHandler
import com.quadafen.util.advertising.id.DownloadAdvertIdUseCase
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class SingletonModule {

    /**
     * AppContentContextUpdaterImpl backs both the updater and the holder interfaces. Both bindings
     * resolve to one shared object only if that class is scoped; otherwise each injection site
     * gets a separate instance.
     */
    @Binds
    abstract fun bindContentContextUpdater(contextContextUpdaterImpl: AppContentContextUpdaterImpl): AppContentContextUpdater

    @Binds
    abstract fun bindContentContextHolder(contextContextUpdaterImpl: AppContentContextUpdaterImpl): AppContentContextHolder

    @Binds
    abstract fun bindCoroutineDispatcherProvider(coroutineDispatcherProviderImpl: CoroutineDispatcherProviderImpl): CoroutineDispatcherProvider

    @Binds
    abstract fun bestDateFormatter(bestDateFormatter: BestDateFormatter): DateFormatter

    @Binds
    abstract fun bindMissingEndpointUrlHandler(missingEndpointUrlHandler: MissingEndpointUrlHandlerImpl): MissingEndpointUrlHandler

    @Binds
    abstract fun bindProfilePickerStateHolder(applicationProfilePickerStateHolder: ApplicationProfilePickerStateHolder): ProfilePickerStateHolder

    /**
     * FeatureFlagManager backs three interfaces, and the same scoping rule decides whether they
     * share one instance. Internal visibility keeps these bindings inside this module.
     */
    @Binds
    internal abstract fun bindFeatureFlagsDebugDataProvider(impl: FeatureFlagManager): FeatureFlagsDebugDataProvider

    @Binds
    internal abstract fun bindFeatureFlagsValueProvider(impl: FeatureFlagManager): FeatureFlagValueProvider

    @Binds
    internal abstract fun bindFeatureFlagAdbUpdater(impl: FeatureFlagManager): FeatureFlagAdbUpdater

    companion object {
        @Provides
        @Singleton
        internal fun provideAudioManagerWrapper(audioManager: AudioManager): AudioManagerWrapper {
            return AudioManagerWrapperImpl(audioManager)
        }

        @Provides
        fun provideDeviceConfiguration(app: Application): DeviceConfiguration {
            return DeviceConfiguration(app)
        }

        @Provides
        fun provideAmazonDeviceDetector(): AmazonDeviceDetector {
            return AmazonDeviceDetector
        }

        @Provides
        fun provideProcessProxy(): ProcessProxy = ProcessProxyImpl

        @Provides
        @Singleton
        fun provideAdvertisingIdStorageReader(
            playerFlavorConfig: PlayerFlavorConfig,
            advertIdStorageWriter: AdvertisingIdStorageWriter
        ): AdvertisingIdStorageReader {
            // Because of @Singleton, the flag is checked only once, at first injection. When
            // tracking is limited, an EmptyAdvertisingIdStorageReader is used; otherwise the
            // writer itself serves as the reader.
            return if (playerFlavorConfig.adsConfig.adTrackingLimited) {
                EmptyAdvertisingIdStorageReader()
            } else {
                advertIdStorageWriter
            }
        }

        @Provides
        fun provideAdvertIdUseCase(
            playerFlavorConfig: PlayerFlavorConfig,
            downloadAdvertIdUseCase: DownloadAdvertIdUseCase,
            advertIdStorageWriter: AdvertisingIdStorageWriter
        ): AdvertIdUseCase {
            // This provider is unscoped, so the flag is re-read and a new use case is built on
            // every injection. Without limited tracking, the download use case and the writer are
            // wrapped together.
            return if (playerFlavorConfig.adsConfig.adTrackingLimited) {
                EmptyAdvertIdUseCase()
            } else {
                DownloadAndStoreAdvertIdUseCase(downloadAdvertIdUseCase, advertIdStorageWriter)
            }
        }

        @ApplicationScope
        @Provides
        @Singleton
        fun providesApplicationScope(): CoroutineScope = CoroutineScope(SupervisorJob())

        @Provides
        fun provideColorParser(): ColorParser = ColorParser()

        /**
         * This is unscoped, so provideConfig() runs again on each injection.
         */
        @Provides
        fun provideAudioConfig(audioConfigProviderImpl: AudioConfigProviderImpl): AudioConfig =
            audioConfigProviderImpl.provideConfig()

        /**
         * The DurationFormatter object is handed out as is, with no new instance per injection.
         */
        @Provides
        fun provideDurationFormatter(): DurationFormatter = DurationFormatter
    }
}
