/*
 * Hands out a fresh GetUniversalItemsFeedUseCaseImpl on every create call; that implementation
 * needs no constructor dependencies, so neither does the factory.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetUniversalItemsFeedUseCaseFactory
import javax.inject.Inject

class GetUniversalItemsFeedUseCaseFactoryImpl @Inject constructor(

) : GetUniversalItemsFeedUseCaseFactory {
    override fun create(): com.ralleria.android.neutron.modulesapi.domain.usecase.GetUniversalItemsFeedUseCase =
        GetUniversalItemsFeedUseCaseImpl()
}
