/*
 * Declares a contract that emits, as an Observable of Booleans, whether to show a lock for an
 * item.
 */
package com.ralleria.android.neutron.modulesapi.auth.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Observable

interface ShouldDisplayLockUseCase {
    /**
     * The item is nullable, so implementations must also answer for a missing item.
     */
    fun execute(universalItem: UniversalItem?): Observable<Boolean>
}
