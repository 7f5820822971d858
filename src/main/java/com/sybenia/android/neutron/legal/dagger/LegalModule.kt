/*
 * Registers the legal feature's dependencies in the application-wide Hilt component, mapping each
 * interface to its implementation. Two reporter implementations are bound under design qualifiers,
 * and an unqualified reporter provider picks one of them by reading the premium-settings feature
 * flag. It also supplies a Moshi-backed entity flattener factory and a provider that fetches the
 * policy-info view model from a given fragment.
 */
package com.sybenia.android.neutron.legal.dagger

import androidx.fragment.app.viewModels

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sybenia.android.neutron.legal.config.LegalItemsVisibilityConfigImpl
import com.sybenia.android.neutron.legal.reporting.LegalReporterImpl
import com.sybenia.android.neutron.legal.repository.CachedPolicyRepository
import com.sybenia.android.neutron.legal.repository.CachedPolicyRepositoryImpl
import com.sybenia.android.neutron.legal.usecase.CachePolicyUseCaseImpl
import com.sybenia.android.neutron.legal.usecase.GetAvailablePoliciesUseCaseImpl
import com.sybenia.android.neutron.legal.usecase.GetPolicyUseCaseImpl
import com.sybenia.android.neutron.legal.viewmodels.LegalSettingsViewModel
import com.sybenia.android.neutron.legal.viewmodels.LegalSettingsViewModelImpl
import com.sybenia.android.neutron.legal.viewmodels.PolicyInfoViewModelImpl
import com.sybenia.android.neutron.modulesapi.legal.CachePolicyUseCase
import com.sybenia.android.neutron.modulesapi.legal.GetAvailablePoliciesUseCase
import com.sybenia.android.neutron.modulesapi.legal.GetPolicyUseCase
import com.sybenia.android.neutron.modulesapi.legal.LegalReporter
import com.ralleria.android.auth.internal.base.parsing.MoshiEntityFlattener
import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener
import com.ralleria.android.neutron.commons.dagger.DesignType
import com.ralleria.android.neutron.commons.dagger.WithDesign
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalItemsVisibilityConfig
import com.ralleria.android.neutron.modulesapi.legalsettings.PolicyTitlesViewModelProvider
import com.ralleria.android.neutron.settings.premium.internal.legal.PremiumLegalReporter

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class LegalModule {

    /**
     * Binds only tells Dagger which implementation satisfies the interface; the implementation
     * needs an injectable constructor, as LegalItemsVisibilityConfigImpl has.
     */
    @Binds
    internal abstract fun bindLegalItemsVisibility(legalItemsVisibilityConfigImpl: LegalItemsVisibilityConfigImpl): LegalItemsVisibilityConfig

    @Binds
    internal abstract fun bindGetAvailablePoliciesUseCase(getAvailablePoliciesUseCase: GetAvailablePoliciesUseCaseImpl): GetAvailablePoliciesUseCase

    @Binds
    internal abstract fun bindCachePolicyUseCase(cachePolicyUseCase: CachePolicyUseCaseImpl): CachePolicyUseCase

    @Binds
    internal abstract fun bindGetPolicyUseCase(getPolicyUseCase: GetPolicyUseCaseImpl): GetPolicyUseCase

    @Binds
    internal abstract fun bindCachedPolicyRepository(cachedPolicyRepository: CachedPolicyRepositoryImpl): CachedPolicyRepository

    /**
     * Qualified so it can coexist with the ENHANCED binding below; provideLegalReporter consumes
     * both, and unqualified LegalReporter requests get its choice.
     */
    @WithDesign(DesignType.REGULAR)
    @Binds
    internal abstract fun bindLegalReporter(legalReporterImpl: LegalReporterImpl): LegalReporter

    @WithDesign(DesignType.ENHANCED)
    @Binds
    internal abstract fun bindEnhancedLegalReporter(premiumLegalReporter: PremiumLegalReporter): LegalReporter

    @Binds
    internal abstract fun bindLegalSettingsViewModel(legalSettingsViewModelImpl: LegalSettingsViewModelImpl): LegalSettingsViewModel

    companion object {
        /**
         * No scope annotation is present, so Dagger runs this for each injection and builds a
         * fresh Moshi instance every time.
         */
        @Provides
        fun provideEntityFlattenerFactory(): EntityFlattener.Factory {
            // KotlinJsonAdapterFactory lets Moshi map Kotlin classes by reflection, honouring
            // constructor parameters and default values.
            return MoshiEntityFlattener.Factory(
                    Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()
            )
        }

        /**
         * Both qualified reporters are injected, so both get constructed whatever the flag says;
         * the flag is read on each call, when an unqualified reporter is requested.
         */
        @Provides
        fun provideLegalReporter(
            @WithDesign(DesignType.REGULAR) regularLegalReporter: LegalReporter,
            @WithDesign(DesignType.ENHANCED) enhancedLegalReporter: LegalReporter,
            featureFlagValueProvider: FeatureFlagValueProvider
        ): LegalReporter {
            return when {
                // With PREMIUM_SETTINGS on, callers get the PremiumLegalReporter binding;
                // otherwise the LegalReporterImpl binding.
                featureFlagValueProvider.isEnabled(FeatureFlag.PREMIUM_SETTINGS) -> enhancedLegalReporter
                else -> regularLegalReporter
            }
        }

        @Provides
        fun providePolicyTitlesViewModelFactory(): PolicyTitlesViewModelProvider {
            // The lambda takes a fragment and returns the PolicyInfoViewModelImpl held in that
            // fragment's ViewModelStore, creating it on first access; the fragment has to be
            // attached when this runs, since reading a detached fragment's store throws.
            return PolicyTitlesViewModelProvider { policyInfoFragment ->
                policyInfoFragment.viewModels<PolicyInfoViewModelImpl>().value
            }
        }
    }
}
