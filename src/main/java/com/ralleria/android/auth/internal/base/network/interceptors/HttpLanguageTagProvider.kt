package com.ralleria.android.auth.internal.base.network.interceptors

internal interface HttpLanguageTagProvider {
    /**
     * The user's language as an HTTP language tag, e.g. "en-US".
     */
    fun getLanguageTag(): String
}
