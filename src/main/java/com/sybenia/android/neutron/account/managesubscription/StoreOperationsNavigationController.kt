/*
 * Runs the store operations a BaseManageSubscriptionViewModel emits through its in-app purchase
 * API, using the hosting activity, and passes resubscribe and change results back to that view
 * model on the main thread. The controller registers itself as a lifecycle observer when it is
 * constructed. observeEvents then observes storeOperationEvent through the lifecycle owner, and
 * the held flow subscription is disposed on destroy.
 */
package com.sybenia.android.neutron.account.managesubscription

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class StoreOperationsNavigationController(
    private val lifecycleOwner: LifecycleOwner,
    private val androidUiComponent: AndroidUiComponent
) : DefaultLifecycleObserver {

    /**
     * Subscription of the latest resubscribe or change flow; each new flow disposes it before
     * replacing it, and onDestroy disposes it.
     */
    private var disposable: Disposable? = null

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun observeEvents(viewModel: BaseManageSubscriptionViewModel) {
        lifecycleOwner.observeNonNull(viewModel.storeOperationEvent) {
            when (it) {
                is StoreOperation.Resubscribe -> {
                    // Disposing first means a result from an earlier, superseded flow is no longer
                    // delivered to the view model.
                    disposable?.dispose()
                    disposable = viewModel.inAppPurchaseOperations.launchPurchaseFlow(
                        androidUiComponent.activity,
                        it.productId
                    ).observeOn(AndroidSchedulers.mainThread())
                        .subscribe { result ->
                            viewModel.onLaunchResubscribePlanFlowResult(result)
                        }
                }
                is StoreOperation.ManageSubscription -> {
                    // Opens the management page without subscribing, so no result comes back and
                    // the held flow subscription is left as it is.
                    viewModel.inAppPurchaseOperations.openSubscriptionManagePage(
                        androidUiComponent,
                        it.productId
                    )
                }
                is StoreOperation.ChangeSubscription -> {
                    disposable?.dispose()
                    disposable = viewModel.inAppPurchaseOperations.launchPurchaseChangeFlow(
                        androidUiComponent.activity,
                        it.oldProductId,
                        it.newProductId,
                        it.prorationStrategy
                    ).observeOn(AndroidSchedulers.mainThread())
                        .subscribe { result ->
                            viewModel.onChangePlanResult(result)
                        }
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposable?.dispose()
    }
}
