/*
 * Pairs an app store type with a list of product ids.
 */
package com.ralleria.android.auth.inapppurchase.api.model

data class ManageableSubscriptionsInfo(val storeType: AndroidStoreType, val productIds: List<String>)
