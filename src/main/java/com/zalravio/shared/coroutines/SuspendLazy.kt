/*
 * Builds a suspending lazy value: the first caller runs the initializer under a mutex, and later
 * callers get the cached result.
 */
package com.zalravio.shared.coroutines

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Suppress("UNCHECKED_CAST")
fun <T : Any> suspendLazy(initializer: suspend () -> T): suspend () -> T {
    var innerInitializer: (suspend () -> T)? = initializer
    val mutex = Mutex()
    val placeholder = Any()
    var holder: Any? = placeholder

    return {
        // Fast check without acquiring mutex
        val current = holder
        if (current !== placeholder) {
            current as T
        } else {
            mutex.withLock {
                // If invoke throws, holder stays the placeholder and the initializer is kept, so a
                // later call retries.
                innerInitializer?.let {
                    holder = it.invoke()
                    innerInitializer = null
                }
                holder as T
            }
        }
    }
}
