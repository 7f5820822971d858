/*
 * Declares a single-method contract that maps a locked video item to an EntryLocation, returned
 * directly and never null.
 */
package com.ralleria.android.neutron.modulesapi.auth.usecase

import com.ralleria.android.neutron.modulesapi.bento.EntryLocation
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

interface EntryLocationForLockedVideoUseCase {
    fun execute(universalItem: UniversalItem): EntryLocation
}
