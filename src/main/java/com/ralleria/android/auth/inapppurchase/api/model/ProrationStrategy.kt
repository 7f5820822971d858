/*
 * Lists plan change modes, each flagged by whether it is immediate.
 */
package com.ralleria.android.auth.inapppurchase.api.model

enum class ProrationStrategy(val isImmediateChange: Boolean) {
    DEFERRED(false),
    IMMEDIATE_AND_CHARGE_PRORATED_PRICE(true);
}
