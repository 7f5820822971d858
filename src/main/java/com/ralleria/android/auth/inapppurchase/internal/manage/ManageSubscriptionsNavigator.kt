/*
 * Builds a view intent for the store's subscription page and asks the UI component to launch it if
 * possible. AmazonDeviceDetector picks the store again on each call.
 */
package com.ralleria.android.auth.inapppurchase.internal.manage

import android.content.Intent
import android.net.Uri
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.auth.inapppurchase.api.StoreClientSettings
import com.sybenia.shared.android.device.AmazonDeviceDetector

/**
 * Opens the device store's own page for managing subscriptions.
 */
internal class ManageSubscriptionsNavigator(
    private val storeClientSettings: StoreClientSettings
) {
    fun openSubscriptionManagePage(androidUiComponent: AndroidUiComponent, subscriptionId: String?) {
        val intent = Intent(Intent.ACTION_VIEW, createManageSubscriptionsUri(subscriptionId))
        androidUiComponent.launchActivityIfPossible(intent)
    }

    private fun createManageSubscriptionsUri(subscriptionId: String?): Uri =
        if (AmazonDeviceDetector.isAmazonDevice()) {
            // On Amazon devices the subscription id is ignored and the fixed library page opens.
            Uri.parse(AMAZON_SUBSCRIPTIONS_URI)
        } else {
            Uri.parse(GOOGLE_PLAY_SUBSCRIPTIONS_URL).buildUpon().apply {
                // Without an id, the bare subscriptions list opens. With one, for example abc, the
                // URL gets ?sku=abc&package= followed by the app's applicationId.
                if (subscriptionId != null) {
                    appendQueryParameter("sku", subscriptionId)
                    appendQueryParameter("package", storeClientSettings.applicationId)
                }
            }.build()
        }

    private companion object {
        const val GOOGLE_PLAY_SUBSCRIPTIONS_URL = "https://play.google.com/store/account/subscriptions"
        const val AMAZON_SUBSCRIPTIONS_URI = "amzn://apps/library/subscriptions"
    }
}
