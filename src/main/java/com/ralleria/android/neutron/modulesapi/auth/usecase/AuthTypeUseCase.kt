/*
 * Returns the current AuthType synchronously, with no stream and no error result.
 */
package com.ralleria.android.neutron.modulesapi.auth.usecase

interface AuthTypeUseCase {
    fun execute(): AuthType
}
