/*
 * Two Hilt modules bind premium settings navigators at different scopes: the legal document
 * navigator per activity and the internal navigator per fragment. Since the fragment component is
 * a child of the activity component, fragments can inject both bindings. The fragment module also
 * supplies a null dev settings navigator.
 */
package com.ralleria.android.neutron.settings.premium.ui.integrationapi

import com.ralleria.android.neutron.modulesapi.settings.premium.PremiumLegalDocumentActivityNavigator
import com.ralleria.android.neutron.settings.premium.ui.internal.navigation.PremiumLegalDocumentActivityNavigatorImpl
import com.ralleria.android.neutron.settings.premium.ui.internal.navigation.PremiumSettingsInternalNavigator
import com.ralleria.android.neutron.settings.premium.ui.internal.navigation.PremiumSettingsInternalNavigatorImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import com.ralleria.android.neutron.commons.dagger.Optional
import com.ralleria.android.neutron.modulesapi.settings.DevSettingsNavigator
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class SettingsPremiumActivityModule {
    @Binds
    abstract fun bindPremiumLegalDocumentActivityNavigator(
        impl: PremiumLegalDocumentActivityNavigatorImpl
    ): PremiumLegalDocumentActivityNavigator
}

@Module
@InstallIn(FragmentComponent::class)
abstract class SettingsPremiumFragmentModule {
    @Binds
    abstract fun bindPremiumSettingsInternalNavigator(
        impl: PremiumSettingsInternalNavigatorImpl
    ): PremiumSettingsInternalNavigator

    companion object {
        /**
         * This build has no developer settings, so the settings screen keeps its dev entry off.
         */
        @Provides
        @Optional
        fun provideDevSettingsNavigator(): DevSettingsNavigator? = null
    }
}
