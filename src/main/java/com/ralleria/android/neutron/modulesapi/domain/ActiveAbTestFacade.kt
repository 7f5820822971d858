package com.ralleria.android.neutron.modulesapi.domain

import com.quadafen.playplex.domain.model.AbTest
import io.reactivex.Observable

interface ActiveAbTestFacade {
    /**
     * Emits the active A/B test whenever it changes.
     */
    val activeAbTest: Observable<AbTest>

    /**
     * The active A/B test, null when none is.
     */
    fun get(): AbTest?

    fun update(abTest: AbTest)
}
