/*
 * Enumerates store failure kinds, each with a readable errorName. ERROR's name is "FatalError",
 * which differs from the constant, so any match on errorName must use that string.
 */
package com.ralleria.android.auth.inapppurchase.api.model

enum class StoreErrorCode(val errorName: String) {
    FEATURE_NOT_SUPPORTED("FeatureNotSupported"),
    SERVICE_DISCONNECTED("ServiceDisconnected"),
    USER_CANCELED("UserCanceled"),
    SERVICE_UNAVAILABLE("ServiceUnavailable"),
    BILLING_UNAVAILABLE("BillingUnavailable"),
    ITEM_UNAVAILABLE("ItemUnavailable"),
    DEVELOPER_ERROR("DeveloperError"),
    ERROR("FatalError"),
    ITEM_ALREADY_OWNED("ItemAlreadyOwned"),
    ITEM_NOT_OWNED("ItemNotOwned");
}
