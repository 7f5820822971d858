/*
 * Declares the back-end pieces the purchase plugin is built from, one creator per piece. They
 * share the plugin's two type parameters: BoughtSubDetails is what receipt registration returns,
 * and NetErrModel is what network failures become.
 */
package com.ralleria.android.auth.inapppurchase.api

import com.ralleria.android.auth.inapppurchase.api.manage.SkuProvider
import com.ralleria.android.auth.inapppurchase.api.register.store.ChangePlanRegistrator
import com.ralleria.android.auth.inapppurchase.api.register.store.amazon.AmazonPurchaseReceiptRegistrator
import com.ralleria.android.auth.inapppurchase.api.register.store.play.GooglePlayPurchaseReceiptRegistrator

/**
 * The back-end services the purchase plugin registers purchases with.
 */
interface NetworkIapServicesFactory<BoughtSubDetails, NetErrModel> {
    fun createAmazonPurchaseReceiptRegistrator(): AmazonPurchaseReceiptRegistrator<BoughtSubDetails>

    fun createGooglePurchaseReceiptRegistrator(): GooglePlayPurchaseReceiptRegistrator<BoughtSubDetails>

    fun createChangePlanRegistrator(): ChangePlanRegistrator

    fun createSkuProvider(): SkuProvider

    /**
     * The NetErrModel this converter produces is the form network failures take.
     */
    fun createNetworkErrorModelConverter(): ErrorModelConverter<NetErrModel>
}
