/*
 * Hilt bindings installed in the singleton component that wire the consent layer.
 * NeutronTrackersImpl backs both NeutronTrackers and PlayerGdprTrackers, and OneTrust backs
 * ConsentManagement. The GDPR tracker state is a wrapper over that OneTrust instance. The push
 * notification switch reads that state, so all consent questions resolve through the single
 * OneTrust instance. A CMP warm-up step is also added to the app's set of post-initialization
 * steps.
 */
package com.ralleria.android.neutron.reporting.management.integrationapi

import android.content.Context
import android.content.SharedPreferences

import com.sybenia.android.cmp.onetrust.OneTrust
import com.sybenia.android.cmp.onetrust.OneTrustConfiguration
import com.sybenia.android.cmp.onetrust.OneTrustGDPRTrackerState
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep
import com.ralleria.android.neutron.modulesapi.reportingmanagement.PlayerGdprTrackers
import com.ralleria.android.neutron.modulesapi.reportingmanagement.PushNotificationsEnabledProvider
import com.ralleria.android.neutron.modulesapi.reportingmanagement.ReportingTrackersFlags
import com.ralleria.android.neutron.modulesapi.reportingmanagement.onetrust.CmpConfig
import com.ralleria.android.neutron.modulesapi.splash.SplashConfig
import com.ralleria.android.neutron.reporting.management.integrationapi.gdpr.CmpWarmupPostInitStep
import com.ralleria.android.neutron.reporting.management.internal.NeutronTrackersImpl
import com.quadafen.android.cmp.ConsentManagement
import com.quadafen.android.cmp.GDPRTrackerState
import com.quadafen.android.cmp.TrackerCategory
import com.quadafen.playplex.domain.configuration.model.CountryCode

import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.multibindings.IntoSet

import java.util.Locale

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ReportingManagementModule {

    @Binds
    internal abstract fun bindNeutronTrackers(impl: NeutronTrackersImpl): NeutronTrackers

    /**
     * Chained on the binding above, so asking for PlayerGdprTrackers resolves through
     * NeutronTrackers to NeutronTrackersImpl.
     */
    @Binds
    abstract fun bindPlayerGdprTrackers(neutronTrackers: NeutronTrackers): PlayerGdprTrackers

    @Binds
    abstract fun bindConsentManagement(oneTrust: OneTrust): ConsentManagement

    /**
     * Added to a multibound set, so it runs together with any other PostInitializationStep
     * contributed elsewhere rather than replacing them.
     */
    @Binds
    @IntoSet
    internal abstract fun bindCmpWarmupPostInitStep(impl: CmpWarmupPostInitStep): PostInitializationStep

    companion object {
        /**
         * Only the language code is read at construction time, from the default locale. The
         * tracker list and country code are passed as lambdas, and the trackers sit behind Lazy.
         * This means NeutronTrackers is not created until OneTrust first calls the provider, and
         * each call sees the current country value.
         */
        @Singleton
        @Provides
        fun provideOneTrust(
            appContext: Context,
            cmpConfig: CmpConfig,
            neutronTrackers: Lazy<NeutronTrackers>,
            sharedPreferences: SharedPreferences,
            countryCodeHolder: ReferenceHolder<CountryCode>
        ): OneTrust {
            return OneTrust(
                configuration = OneTrustConfiguration(
                    languageCode = Locale.getDefault().language,
                    token = cmpConfig.cmpToken,
                    apiVersion = cmpConfig.apiVersion
                ),
                context = appContext,
                trackerProvider = { neutronTrackers.get().getTrackerListForGDPR() },
                sharedPreferences = sharedPreferences,
                countryCodeProvider = { countryCodeHolder.get().value }
            )
        }

        @Singleton
        @Provides
        fun provideGDPRTrackerState(oneTrust: OneTrust): GDPRTrackerState = OneTrustGDPRTrackerState(oneTrust)

        @Singleton
        @Provides
        fun providePushNotificationsEnabledProvider(
            gdprTrackerState: GDPRTrackerState,
            splashConfig: SplashConfig
        ) =
            PushNotificationsEnabledProvider {
                // When the splash shows no GDPR screen, push notifications count as enabled
                // without asking OneTrust. Otherwise the answer follows the Marketing category.
                if (splashConfig.displayGdpr) {
                    gdprTrackerState.isTrackerCategoryEnabled(TrackerCategory.Marketing, true)
                } else {
                    true
                }
            }

        /**
         * Not scoped, so the flags are read from FlavorConfig again on each injection.
         */
        @Provides
        fun provideReportingTrackersFlags(flavorConfig: FlavorConfig): ReportingTrackersFlags =
            flavorConfig.reportingTrackersFlags
    }
}
