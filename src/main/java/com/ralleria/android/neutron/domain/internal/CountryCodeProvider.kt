/*
 * Adapts GetCountryCodeUseCase to the ReferenceHolder<CountryCode> interface bound in
 * DomainModule.
 */
package com.ralleria.android.neutron.domain.internal

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.configuration.model.CountryCode
import com.quadafen.playplex.domain.configuration.usecase.GetCountryCodeUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CountryCodeProvider @Inject constructor(
    private val getCountryCodeUseCase: GetCountryCodeUseCase
) : ReferenceHolder<CountryCode> {

    @Deprecated("It is recommended to use AppConfigurationUseCase, or GetCountryCodeUseCase directly")
    override fun get(): CountryCode = getCountryCodeUseCase.executeBlocking()
}
