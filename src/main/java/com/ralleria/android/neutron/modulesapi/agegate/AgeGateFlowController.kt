package com.ralleria.android.neutron.modulesapi.agegate

import io.reactivex.Completable

interface AgeGateFlowController {
    /**
     * Runs the age gate when needed and then the target; the target returns whether it was shown.
     */
    fun startCompletableFlow(target: () -> Boolean): Completable
}
