/*
 * Ties the MVPD web login client to an activity's lifecycle. It registers itself as a lifecycle
 * observer when constructed. It then warms up the client while the owner is started and cancels
 * the warm-up when stopped. Each start-login event from the view model launches a login flow. The
 * flow's states are sent back to the view model on the main thread, and a new event or onDestroy
 * disposes the flow's subscription.
 */
package com.sybenia.android.neutron.auth.mvpd.shared.login

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.auth.api.mvpd.client.MvpdWebLoginClient
import com.ralleria.android.auth.api.mvpd.client.WebWindowTheme
import com.ralleria.android.auth.internal.mvpd.customtabs.WebActivityLauncherWrapper
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

open class MvpdLoginFlowController(
    private val lifecycleOwner: LifecycleOwner,
    private val webWindowTheme: WebWindowTheme,
    private val mvpdWebLoginClient: MvpdWebLoginClient
) : DefaultLifecycleObserver {

    /**
     * Because registration happens here, the lifecycle callbacks below begin without any extra
     * call from the owner.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Holds only the latest login flow's subscription. It stays null until the first event
     * arrives.
     */
    private var disposable: Disposable? = null

    fun observeMvpdLoginViewModel(viewModel: MvpdLoginViewModel, activityLauncher: WebActivityLauncherWrapper) {
        lifecycleOwner.observeNonNull(viewModel.startLoginFlowEvent) {
            // The earlier flow is disposed first, so only one flow reports states at a time. Rapid
            // repeated events keep only the last flow.
            disposable?.dispose()
            disposable = mvpdWebLoginClient.startLoginFlow(activityLauncher, it, webWindowTheme)
                .observeOn(AndroidSchedulers.mainThread())
                .startWithProgress()
                .subscribe {
                    // This is called on the main thread because of observeOn, so the view model
                    // can update UI state directly.
                    viewModel.onLaunchingMvpdWebLoginStateChanged(it)
                }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        mvpdWebLoginClient.startWarmUp()
    }

    override fun onStop(owner: LifecycleOwner) {
        mvpdWebLoginClient.cancelWarmUp()
    }

    /**
     * Only the login subscription is disposed here. Warm-up was already cancelled in onStop.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        disposable?.dispose()
    }
}
