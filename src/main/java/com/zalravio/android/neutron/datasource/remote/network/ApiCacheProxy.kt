/*
 * Builds a dynamic proxy that implements an interface and forwards each call to one of two
 * instances of it. Methods annotated with DoNotCache go to the uncached instance, and all others
 * go to the cached one. createFor builds the proxy through wrap. callOnInstance looks up the
 * method with the same name and parameter types on the chosen instance and invokes it with the
 * original arguments.
 */
package com.zalravio.android.neutron.datasource.remote.network

import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.Arrays
import kotlin.reflect.KClass

class ApiCacheProxy<T : Any> private constructor(

    private val cached: T,
    private val uncached: T

) {
    private fun wrap(clazz: KClass<T>): T {
        val cachedReference = Proxy.newProxyInstance(
            clazz.java.classLoader,
            arrayOf(clazz.java)
        ) { _, method, os ->
            if (method.isAnnotationPresent(DoNotCache::class.java)) {
                callOnInstance(os!!, method!!, uncached)
            } else {
                callOnInstance(os!!, method!!, cached)
            }
        }
        return cachedReference as T
    }

    private fun callOnInstance(
        args: Array<Any>,
        method: Method,
        instance: T
    ): Any {
        val name = method.name
        val parameterTypes = method.parameterTypes

        // getDeclaredMethod searches only the instance's own class, so the target method must be
        // declared there rather than inherited.
        val instanceMethod = instance.javaClass.getDeclaredMethod(
            name,
            *Arrays.copyOf(parameterTypes, parameterTypes.size)
        )

        return instanceMethod.invoke(
            instance,
            *Arrays.copyOf(
                args,
                args.size
            )
        )!!
    }

    companion object {
        fun <T : Any> createFor(
            clazz: KClass<T>,
            cached: T,
            uncached: T,
        ): T {
            return ApiCacheProxy(cached, uncached)
                .wrap(clazz)
        }
    }
}
