package com.ralleria.android.neutron.domain.internal

import com.quadafen.playplex.domain.model.AbTest
import com.ralleria.android.neutron.modulesapi.domain.ActiveAbTestFacade
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The active A/B test as the holder keeps it: the stream of updates, and the current value read
 * from the cache when none has arrived yet.
 */
internal class ActiveAbTestFacadeImpl @Inject constructor(
    private val activeAbTestsHolder: ActiveAbTestsHolder,
) : ActiveAbTestFacade {
    override val activeAbTest: Observable<AbTest>
        get() = activeAbTestsHolder.modelSource

    override fun get(): AbTest? = activeAbTestsHolder.getActiveAbTestOrInitialize()

    override fun update(abTest: AbTest) = activeAbTestsHolder.updateModel(abTest)
}
