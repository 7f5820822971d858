package com.ralleria.android.retrofit

import kotlin.reflect.KClass

/**
 * Makes implementations of Retrofit service interfaces.
 */
interface NetworkServicesFactory {
    fun <T : Any> create(service: KClass<T>): T
}
