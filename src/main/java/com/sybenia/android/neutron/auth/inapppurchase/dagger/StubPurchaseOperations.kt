package com.sybenia.android.neutron.auth.inapppurchase.dagger

import android.app.Activity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.ManageableSubscriptionsInfo
import com.ralleria.android.auth.inapppurchase.api.model.ProrationStrategy
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionDetailsEntity
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionsRestorationResult
import com.ralleria.android.auth.inapppurchase.api.model.register.store.ChangePlanResult
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState
import com.quadafen.util.OperationResult
import io.reactivex.Observable
import io.reactivex.Single

/**
 * A Kotlin object, so one shared, stateless instance serves every injection site. It is typed with
 * BoughtSubscriptionsDetails and NetworkErrorModel to match the interface's generic parameters.
 */
object StubPurchaseOperations : InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel> {

    /**
     * Single.never() never reaches onSuccess or onError, so a purchase screen waiting on this
     * result stays in its pending state.
     */
    override fun launchPurchaseFlow(activity: Activity, productId: String): Single<OperationResult<Unit, InAppPurchaseErrorModel<NetworkErrorModel>>> = Single.never()
    override fun getSubscriptionsDetails(productIds: List<String>): Single<OperationResult<List<SubscriptionDetailsEntity>, InAppPurchaseErrorModel<NetworkErrorModel>>> = Single.never()
    /**
     * Observable.never() also never completes, so collectors of registration states see no states
     * at all, not even an empty stream.
     */
    override fun getAndRegisterNewPurchases(): Observable<NewPurchaseRegistrationState<BoughtSubscriptionsDetails, NetworkErrorModel>> = Observable.never()
    override fun restoreAndRegisterSubscriptions(): Single<SubscriptionsRestorationResult<BoughtSubscriptionsDetails, NetworkErrorModel>> = Single.never()
    override fun getManageableProductsIds(): Single<OperationResult<ManageableSubscriptionsInfo, InAppPurchaseErrorModel<NetworkErrorModel>>> = Single.never()

    /**
     * The old and new product IDs and the proration strategy are ignored, and no plan-change
     * result is ever delivered.
     */
    override fun launchPurchaseChangeFlow(
        activity: Activity,
        oldProductId: String,
        newProductId: String,
        prorationStrategy: ProrationStrategy
    ): Single<ChangePlanResult> = Single.never()

    override fun getProductIds(): Single<OperationResult<List<String>, NetworkErrorModel>> = Single.never()

    /**
     * No resources are held, so there is nothing to release. Calling this any number of times has
     * no effect.
     */
    override fun destroy() {}

    /**
     * A null or non-null subscriptionId makes no difference, and no page is opened.
     */
    override fun openSubscriptionManagePage(
        androidUiComponent: AndroidUiComponent,
        subscriptionId: String?
    ) {}
}
