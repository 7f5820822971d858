package com.ralleria.android.auth.internal.initialization.boundary

import com.ralleria.android.auth.api.mvpd.client.coroutines.MvpdWebLoginClient

/**
 * Each call gives a new client.
 */
internal interface MvpdWebLoginClientFactory {
    fun create(): MvpdWebLoginClient
}
