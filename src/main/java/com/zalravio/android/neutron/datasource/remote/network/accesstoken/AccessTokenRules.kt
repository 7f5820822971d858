/*
 * URL fragments that AccessTokenEndpoints matches by substring when deciding token attachment.
 */
package com.zalravio.android.neutron.datasource.remote.network.accesstoken

val ALWAYS_UPDATED_ENDPOINTS =
    listOf(
        "/config", "/screen", "/main",
        "/continue-watching", "/favorite-series", "/favorite-content",
        "/recommendation/collaborative-filtering", "/recommendation/learning"
    )

/**
 * "/property" already covers "/property/items". Entries ending in "?" match only when a query
 * string directly follows.
 */
val ENDPOINTS_UPDATED_WITH_AUTH_PARAMS_WHEN_FETCH_PLAYHEADS = listOf(
    "/property/items", "/property", "/promolist",
    "/content-collection",
    "/content-items",
    "/popular-content", "/similar-content",
    "/search?", "/popular?"
)
