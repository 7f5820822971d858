/*
 * Opens the Google Play subscriptions page for one SKU in whatever app handles a view intent, so a
 * plan billed through the partner is managed there and not in this app.
 */
package com.ralleria.android.neutron.account.internal.details.subscription

import android.content.Intent
import android.net.Uri
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import javax.inject.Inject

/**
 * A subscription bought through a partner is managed on the partner's store page for its SKU.
 */
internal class ManagePartnerSubscriptionNavigator @Inject constructor() {
    fun showManageSubscription(androidUiComponent: AndroidUiComponent, sku: String) {
        // The URL gets two query parameters in this order: the SKU as given, then this app's own
        // package name.
        val uri = Uri.parse(MANAGE_SUBSCRIPTIONS_URL).buildUpon()
            .appendQueryParameter("sku", sku)
            .appendQueryParameter("package", androidUiComponent.context.packageName)
            .build()
        androidUiComponent.launchActivityIfPossible(Intent(Intent.ACTION_VIEW, uri))
    }

    private companion object {
        const val MANAGE_SUBSCRIPTIONS_URL = "https://play.google.com/store/account/subscriptions"
    }
}
