/*
 * Answers synchronously whether the user is on a kids profile.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase

interface IsOnKidsProfileUseCase {
    fun execute(): Boolean
}
