/*
 * Hilt module in the singleton component that wires the app's flavor configuration. It binds
 * interfaces to their implementations and builds one NeutronFlavorConfig from local config and
 * metadata. That config is then split into the Adjust, Braze and Comscore configs. The debug flag
 * from AppLocalConfig picks the Mux environment key. None of the provides methods is scoped, so
 * Dagger calls them again for each injection.
 */
package com.ralleria.android.neutron.grownups.config

import com.ralleria.android.neutron.modulesapi.comscore.ComscoreFlavorConfig
import com.ralleria.android.neutron.modulesapi.details.DetailsConfig
import com.zalravio.android.neutron.navigation.NavigationFlavorConfig
import com.sybenia.android.neutron.player.commons.internal.MuxEnvKey
import com.sybenia.android.neutron.player.commons.internal.MuxEnvironmentConfig
import com.sybenia.android.neutron.splash.ui.integration.SplashLayoutConfig
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.configuration.MetadataProvider
import com.ralleria.android.neutron.commons.navigation.dagger.MainNavGraphId
import com.ralleria.android.neutron.core.FlavorUiConfigProvider
import com.ralleria.android.neutron.grownups.dagger.integrationapi.NeutronFlavorConfig
import com.ralleria.android.neutron.modulesapi.adjust.AdjustClientConfig
import com.ralleria.android.neutron.modulesapi.braze.BrazeConfig
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class NeutronConfigModule {

    @Binds
    internal abstract fun bindNavigationFlavorConfig(impl: NavigationFlavorConfigImpl): NavigationFlavorConfig

    @Binds
    internal abstract fun bindFlavorUiConfigProvider(flavorUiConfigProviderImpl: FlavorUiConfigProviderImpl): FlavorUiConfigProvider

    /**
     * NeutronFlavorConfig is itself supplied by provideNeutronFlavorConfig, so requests for
     * FlavorConfig resolve through that factory.
     */
    @Binds
    abstract fun bindFlavorConfig(neutronFlavorConfig: NeutronFlavorConfig): FlavorConfig

    companion object {
        @Provides
        fun provideAppLocalConfig(): AppLocalConfig = NeutronLocalConfig()

        /**
         * Debug builds get the dev Mux key and all others get the prod key; for example, isDebug
         * true yields MUX_DEV_ENV_KEY.
         */
        @Provides
        fun provideMuxEnvironmentConfig(appLocalConfig: AppLocalConfig) =
            if (appLocalConfig.isDebug) {
                MuxEnvironmentConfig(MuxEnvKey.MUX_DEV_ENV_KEY)
            } else {
                MuxEnvironmentConfig(MuxEnvKey.MUX_PROD_ENV_KEY)
            }

        /**
         * This declares the interface type, so the Adjust, Braze and Comscore providers below each
         * read from a newly built NeutronFlavorConfigImpl per request.
         */
        @Provides
        fun provideNeutronFlavorConfig(
            appLocalConfig: AppLocalConfig,
            metadataProvider: MetadataProvider,
        ): NeutronFlavorConfig = NeutronFlavorConfigImpl(metadataProvider, appLocalConfig)

        @Provides
        fun provideAdjustClientConfig(neutronFlavorConfig: NeutronFlavorConfig): AdjustClientConfig =
            neutronFlavorConfig.adjustClientConfig

        @Provides
        fun provideBrazeConfig(neutronFlavorConfig: NeutronFlavorConfig): BrazeConfig =
            neutronFlavorConfig.brazeConfig

        @Provides
        fun provideComscoreFlavorConfig(neutronFlavorConfig: NeutronFlavorConfig): ComscoreFlavorConfig =
            neutronFlavorConfig.comscoreFlavorConfig

        /**
         * Lets consumers inject the graph resource id through the qualifier without depending on
         * NavigationFlavorConfig.
         */
        @Provides
        @MainNavGraphId
        fun provideMainNavGraphId(navigationFlavorConfig: NavigationFlavorConfig): Int = navigationFlavorConfig.getMainNavGraph()

        /**
         * The details screen shows the item's logo.
         */
        @Provides
        fun provideDetailsConfig(): DetailsConfig = object : DetailsConfig {
            override val isLogoVisible = true
        }

        /**
         * This asks for the concrete NeutronFlavorConfigImpl type, which
         * provideNeutronFlavorConfig does not supply because it returns the interface type.
         */
        @Provides
        fun provideSplashLayoutConfig(neutronFlavorConfigImpl: NeutronFlavorConfigImpl): SplashLayoutConfig {
            return neutronFlavorConfigImpl.splashLayoutConfig
        }

    }
}
