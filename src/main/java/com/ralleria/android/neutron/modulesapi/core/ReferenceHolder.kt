/*
 * Exposes one generic get() accessor. It is deprecated, so every call raises a compiler warning.
 */
package com.ralleria.android.neutron.modulesapi.core

interface ReferenceHolder<T> {
    @Deprecated("It is recommended to use AppConfigurationUseCase, or GetCountryCodeUseCase directly")
    fun get(): T
}
