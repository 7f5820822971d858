/*
 * Opens the manage-watchlist navigation graph at once for an authorized user. Otherwise it starts
 * a premium auth flow and navigates only when that flow reports AuthPassed. The class registers
 * itself as a lifecycle observer when it is built. It keeps the pending auth subscription in a
 * CompositeDisposable and disposes it on destroy, so a late auth result no longer triggers
 * navigation.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.internal

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions

import com.sybenia.android.neutron.manage.watchlist.internal.WatchlistArgument
import com.sybenia.android.neutron.manage.watchlist.ui.R
import com.sybenia.android.neutron.manage.watchlist.ui.internal.utils.ParcelableToSavedStateBundleMapper
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthEvent
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthFlowController
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthTrigger
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.watchlist.WatchlistNavigator

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class WatchlistNavigatorImpl(
    private val navController: NavController,
    private val authCheckInfoRepository: AuthCheckInfoRepository,
    private val premiumAuthFlowController: PremiumAuthFlowController,
    private val parcelableToSavedStateBundleMapper: ParcelableToSavedStateBundleMapper,
    lifecycle: Lifecycle
) : WatchlistNavigator, DefaultLifecycleObserver {

    /**
     * Holds at most one auth-flow subscription, because each unauthorized request clears it before
     * adding a new one.
     */
    private val compositeDisposable = CompositeDisposable()

    init {
        lifecycle.addObserver(this)
    }

    override fun showWatchlistScreen(
        showBackButton: Boolean,
        withClearStack: Boolean,
        menuNavigationOptions: NavOptions?
    ) {
        if (authCheckInfoRepository.isLatestAuthCheckInfoAuthorized()) {
            navigate(showBackButton, withClearStack, menuNavigationOptions)
        } else {
            // Clearing first cancels any earlier pending flow, so two quick requests cannot both
            // navigate once auth passes.
            compositeDisposable.clear()
            compositeDisposable += premiumAuthFlowController.startAuthFlow(PremiumAuthTrigger.MyList)
                .subscribeBy(onSuccess = {
                    if (it is PremiumAuthEvent.AuthPassed) {
                        // Menu options are not passed here, so navigation after auth always uses
                        // the single-top default.
                        navigate(showBackButton, withClearStack)
                    }
                })
        }
    }

    private fun navigate(
        showBackButton: Boolean,
        withClearStack: Boolean,
        menuNavigationOptions: NavOptions? = null
    ) {
        // The destination's arguments are a WatchlistArgument that the mapper turns into a
        // saved-state bundle.
        navController.navigate(
            R.id.manage_watchlist_nav_graph,
            parcelableToSavedStateBundleMapper.map(
                WatchlistArgument(showBackButton, withClearStack)
            ),
            navOptions = menuNavigationOptions ?: navOptions { launchSingleTop = true }
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // After dispose, any subscription added later is disposed immediately.
        compositeDisposable.dispose()
    }
}
