/*
 * Holds the upsell screen's data, error-message visibility and loading flag; LOADING shows only
 * the loading flag.
 */
package com.sybenia.android.neutron.upsell.ui.internal

data class UpsellScreenViewState(
    val upsellData: UpsellData? = null,
    val errorMessageVisible: Boolean = false,
    val loading: Boolean = false
) {
    companion object {
        val LOADING = UpsellScreenViewState(
            loading = true
        )
    }
}
