/*
 * Declares the factory that creates a GetUniversalItemsFeedUseCase.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase

interface GetUniversalItemsFeedUseCaseFactory {
    fun create(): GetUniversalItemsFeedUseCase
}
