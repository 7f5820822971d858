/*
 * Hilt module in the fragment component that supplies the WatchlistNavigator. It builds
 * WatchlistNavigatorImpl from the NavController, the auth repository, the bundle mapper, and the
 * fragment-qualified premium flow controller and lifecycle owner. The provider has no scope
 * annotation, so each injection point gets its own navigator instance.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.dagger

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.sybenia.android.neutron.manage.watchlist.ui.internal.WatchlistNavigatorImpl
import com.sybenia.android.neutron.manage.watchlist.ui.internal.utils.ParcelableToSavedStateBundleMapper
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthFlowController
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.watchlist.WatchlistNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
internal class WatchlistFragmentModule {
    @Provides
    fun bindWatchlistNavigator(
        navController: NavController,
        authCheckInfoRepository: AuthCheckInfoRepository,
        parcelableToSavedStateBundleMapper: ParcelableToSavedStateBundleMapper,
        @WithFragment premiumAuthFlowController: PremiumAuthFlowController,
        @WithFragment lifecycleOwner: LifecycleOwner
    ): WatchlistNavigator = WatchlistNavigatorImpl(
        navController = navController,
        authCheckInfoRepository = authCheckInfoRepository,
        parcelableToSavedStateBundleMapper = parcelableToSavedStateBundleMapper,
        premiumAuthFlowController = premiumAuthFlowController,
        lifecycle = lifecycleOwner.lifecycle
    )
}
