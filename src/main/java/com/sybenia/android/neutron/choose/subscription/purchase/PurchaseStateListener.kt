package com.sybenia.android.neutron.choose.subscription.purchase

/**
 * Told how tracking the purchase ended.
 */
interface PurchaseStateListener {

    fun onPurchaseStateSuccess()

    /**
     * The user chose to try again from the purchase error dialog.
     */
    fun onTryAgainClicked()
}
