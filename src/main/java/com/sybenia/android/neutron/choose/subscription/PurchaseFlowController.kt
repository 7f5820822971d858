/*
 * Launches billing flows on behalf of a PurchaseFlowContext. It observes the context's purchase
 * events with the activity as lifecycle owner, starts the flow for each event's product and
 * delivers the result on the main thread. Only one subscription is held at a time, and onDestroy
 * disposes the last one.
 */
package com.sybenia.android.neutron.choose.subscription

import androidx.fragment.app.FragmentActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class PurchaseFlowController @Inject constructor(
    private val activity: FragmentActivity
) {
    private var disposable: Disposable? = null

    fun observe(purchaseContext: PurchaseFlowContext) {
        purchaseContext.purchaseEvent.observe(activity) {
            // Disposing the earlier subscription first means a flow superseded by a newer event
            // never delivers its result.
            disposable?.dispose()

            disposable = it.inAppPurchaseOperations.launchPurchaseFlow(activity, it.productId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = { result -> purchaseContext.onMakePurchaseResult(result) }
                )
        }
    }

    fun onDestroy() {
        disposable?.dispose()
    }
}
