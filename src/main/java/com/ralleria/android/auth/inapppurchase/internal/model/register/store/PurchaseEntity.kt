/*
 * Abstract base type whose subclasses must each supply a product id.
 */
package com.ralleria.android.auth.inapppurchase.internal.model.register.store

internal abstract class PurchaseEntity {

    abstract val productId: String
}
