/*
 * Store purchase settings; by default disabled, with no products, promotions or default product.
 */
package com.quadafen.playplex.domain.configuration.model.auth

data class InAppPurchase(
    val enabled: Boolean = false,
    val promotions: List<InAppPurchaseProduct> = emptyList(),
    val products: List<InAppPurchaseProduct> = emptyList(),
    val defaultProductId: String? = null
)
