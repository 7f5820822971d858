/*
 * Declares how callers get implementations of network service interfaces. Each request picks a
 * default or long-polling setup, and DEFAULT is used when none is given.
 */
package com.ralleria.android.auth.internal.base.network

import kotlin.reflect.KClass

interface NetworkServicesFactory {
    fun <T : Any> create(service: KClass<T>, type: NetworkServiceType = NetworkServiceType.DEFAULT): T

    enum class NetworkServiceType {
        DEFAULT,
        LONG_POLLING
    }
}
