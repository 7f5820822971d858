package com.ralleria.android.neutron.modulesapi.core

interface ReferenceHolder<T> {
    /**
     * The result is nullable, so callers must handle a missing value.
     */
    @Deprecated("It is recommended to use AppConfigurationUseCase, or GetCountryCodeUseCase directly")
    fun get(): T?
}
