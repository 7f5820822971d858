package com.ralleria.android.auth.inapppurchase.internal

import android.app.Activity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.ErrorModelConverter
import com.ralleria.android.auth.inapppurchase.api.NetworkIapServicesFactory
import com.ralleria.android.auth.inapppurchase.api.StoreClientSettings
import com.ralleria.android.auth.inapppurchase.api.manage.SkuProvider
import com.ralleria.android.auth.inapppurchase.api.model.AmazonPurchaseReceipt
import com.ralleria.android.auth.inapppurchase.api.model.GooglePlayPurchaseReceipt
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.ProrationStrategy
import com.ralleria.android.auth.inapppurchase.api.model.StoreErrorCode
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionsRestorationResult
import com.ralleria.android.auth.inapppurchase.api.register.store.ChangePlanRegistrator
import com.ralleria.android.auth.inapppurchase.api.register.store.amazon.AmazonPurchaseReceiptRegistrator
import com.ralleria.android.auth.inapppurchase.api.register.store.play.GooglePlayPurchaseReceiptRegistrator
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState
import com.ralleria.android.auth.inapppurchase.storeclient.UnpaidStoreClient
import com.quadafen.util.OperationResult
import javax.inject.Provider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The purchase plugin over a store that sells nothing: nothing is restored and a purchase ends in
 * a store error, so no access is ever granted through it.
 */
@RunWith(RobolectricTestRunner::class)
class InAppPurchaseWithUnpaidStoreTest {

    private val operations = InAppPurchasePluginImpl(
        NoBackend,
        Provider { UnpaidStoreClient() },
        StoreClientSettings("com.ralleria.android.neutron")
    ).createInAppPurchaseKtOperations()

    @Test
    fun nothingIsRestored() {
        assertEquals(
            SubscriptionsRestorationResult.NothingRestored,
            runBlocking { operations.restoreAndRegisterSubscriptions() }
        )
    }

    @Test
    fun purchaseEndsInStoreError() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()

        val state = runBlocking {
            val firstState = async(start = CoroutineStart.UNDISPATCHED) { operations.getAndRegisterNewPurchases().first() }
            assertEquals(OperationResult.Success(Unit), operations.launchPurchaseFlow(activity, "monthly"))
            firstState.await()
        }

        assertEquals(
            NewPurchaseRegistrationState.Error(InAppPurchaseErrorModel<NetworkErrorModel>(StoreErrorCode.BILLING_UNAVAILABLE)),
            state
        )
    }

    /**
     * Registering with the back end never happens here, as the store has no purchases.
     */
    private object NoBackend : NetworkIapServicesFactory<BoughtSubscriptionsDetails, NetworkErrorModel> {
        override fun createAmazonPurchaseReceiptRegistrator() =
            object : AmazonPurchaseReceiptRegistrator<BoughtSubscriptionsDetails> {
                override suspend fun registerReceipt(receipt: AmazonPurchaseReceipt) = error("no back end")
            }

        override fun createGooglePurchaseReceiptRegistrator() =
            object : GooglePlayPurchaseReceiptRegistrator<BoughtSubscriptionsDetails> {
                override suspend fun registerReceipt(receipt: GooglePlayPurchaseReceipt) = error("no back end")
            }

        override fun createChangePlanRegistrator() = object : ChangePlanRegistrator {
            override suspend fun registerGooglePlayChangePlan(
                purchaseToken: String,
                newProductId: String,
                prorationStrategy: ProrationStrategy
            ) = error("no back end")
        }

        override fun createSkuProvider() = object : SkuProvider {
            override suspend fun getWhitelistedSkuIds() = listOf("monthly")
        }

        override fun createNetworkErrorModelConverter() =
            ErrorModelConverter<NetworkErrorModel> { NetworkErrorModel.Unknown }
    }
}
