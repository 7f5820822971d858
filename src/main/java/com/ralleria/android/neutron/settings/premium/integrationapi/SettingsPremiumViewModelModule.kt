/*
 * Hilt module that maps the premium settings view model interfaces and the toast factory to their
 * implementations, and builds the parental PIN reporter. Binds methods only map an interface to an
 * injectable implementation, so each bound class needs an injectable constructor.
 */
package com.ralleria.android.neutron.settings.premium.integrationapi

import com.ralleria.android.neutron.account.commons.reporting.ParentalPinManagementReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.settings.premium.PremiumAccountToastDataFactoryImpl
import com.ralleria.android.neutron.settings.premium.internal.account.AccountDetailsManagementViewModel
import com.ralleria.android.neutron.settings.premium.internal.account.AccountDetailsManagementViewModelImpl
import com.ralleria.android.neutron.settings.premium.internal.account.PremiumAccountEdenPageDataFactory
import com.ralleria.android.neutron.settings.premium.internal.account.SearchHistoryManagementViewModel
import com.ralleria.android.neutron.settings.premium.internal.account.SearchHistoryManagementViewModelImpl
import com.ralleria.android.neutron.settings.premium.internal.account.WatchHistoryManagementViewModel
import com.ralleria.android.neutron.settings.premium.internal.account.WatchHistoryManagementViewModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.Provides

@Module
@InstallIn(ViewModelComponent::class)
abstract class SettingsPremiumViewModelModule {
    @Binds
    internal abstract fun bindWatchHistoryManagementViewModel(watchHistoryManagementViewModel: WatchHistoryManagementViewModelImpl): WatchHistoryManagementViewModel

    @Binds
    internal abstract fun bindSearchHistoryManagementViewModel(impl: SearchHistoryManagementViewModelImpl): SearchHistoryManagementViewModel

    @Binds
    internal abstract fun bindAccountDetailsManagementViewModel(accountDetailsManagementViewModelImpl: AccountDetailsManagementViewModelImpl): AccountDetailsManagementViewModel

    @Binds
    internal abstract fun bindToastDataFactory(
        premiumAccountToastDataFactoryImpl: PremiumAccountToastDataFactoryImpl
    ): PremiumAccountToastDataFactory

    /**
     * Binds methods must be abstract while Provides methods need a body, so the provider sits in
     * the companion object of the abstract module.
     */
    companion object {
        @Provides
        internal fun providesParentalPinManagementReporter(
            pageDataFactory: PremiumAccountEdenPageDataFactory,
            navigationClickedReporter: NavigationClickedReporter,
        ) = ParentalPinManagementReporter(
            pageDataFactory.create(),
            navigationClickedReporter
        )
    }
}
