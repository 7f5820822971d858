package com.ralleria.android.auth.inapppurchase.api.manage

/**
 * The product ids the back end sells in this app.
 */
interface SkuProvider {
    suspend fun getWhitelistedSkuIds(): List<String>
}
