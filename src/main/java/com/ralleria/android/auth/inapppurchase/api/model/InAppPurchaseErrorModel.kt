/*
 * Holds an in-app purchase failure as either a network error or a store error code, and each
 * secondary constructor fills one side.
 */
package com.ralleria.android.auth.inapppurchase.api.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class InAppPurchaseErrorModel<out NetErrModel>(
    val networkError: @RawValue NetErrModel?,
    val storeErrorCode: StoreErrorCode?
) : Parcelable {

    constructor(networkError: NetErrModel) : this(networkError, null)
    constructor(storeErrorCode: StoreErrorCode) : this(null, storeErrorCode)

    @IgnoredOnParcel
    val isStoreError = storeErrorCode != null

    /**
     * isNetworkError is simply the negation of isStoreError, so it is also true when both fields
     * are null.
     */
    @IgnoredOnParcel
    val isNetworkError = !isStoreError
}
