package com.ralleria.android.neutron.auth.inapppurchase.shared

/**
 * A screen argument that carries the in-app purchase configuration.
 */
interface InAppPurchaseConfigHolder {
    val inAppPurchaseConfig: InAppPurchaseConfig
}
