/*
 * Carries only a product id, compared by value as a data class.
 */
package com.ralleria.android.auth.inapppurchase.internal.model.register.store

internal data class ChangePlanInfo(val productId: String)
