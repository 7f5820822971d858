/*
 * Links a view model's start-purchase events to launching the purchase flow on the current
 * activity, keeping at most one launch subscription alive. Each launch's state updates reach the
 * view model on the main thread. The owner must call onDestroy to release the last subscription.
 */
package com.ralleria.android.neutron.auth.inapppurchase.shared

import androidx.lifecycle.LifecycleOwner
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class StartPurchaseFlowController(
    private val lifecycleOwner: LifecycleOwner,
    private val androidUiComponent: AndroidUiComponent,
) {

    private var disposable: Disposable? = null

    fun observe(viewModel: InAppPurchaseViewModel) {
        lifecycleOwner.observeNonNull(
            viewModel.startPurchaseFlowEvent
        ) { productId ->
            disposable?.dispose()

            // Any earlier launch is disposed just before this, so a new product id stops the
            // previous flow's updates.
            disposable =
                viewModel.inAppPurchaseOperations.launchPurchaseFlow(
                    androidUiComponent.activity,
                    productId!!
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .startWithProgress()
                    .subscribe { viewModel.onLaunchPurchaseStateChanged(it) }
        }
    }

    fun onDestroy() {
        disposable?.dispose()
    }
}
