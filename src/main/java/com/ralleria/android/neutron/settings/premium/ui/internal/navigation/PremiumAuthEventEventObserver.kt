/*
 * Forwards premium sign-in results to the hosting activity. At construction it subscribes to the
 * callback's event stream and calls onSignInStatusUpdated for each event. onDestroy must be called
 * to clear that subscription.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.navigation

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback
import com.ralleria.android.neutron.modulesapi.common.SignInStatusObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class PremiumAuthEventEventObserver @Inject constructor(
    activity: FragmentActivity,
    premiumAuthResultCallback: PremiumAuthResultCallback
) {
    private val disposables = CompositeDisposable()

    init {
        (activity as? SignInStatusObserver)?.also { signInStatusObserver ->
            disposables += premiumAuthResultCallback.events.subscribe { signInStatusObserver.onSignInStatusUpdated() }
        }
    }

    fun onDestroy() {
        disposables.clear()
    }
}
