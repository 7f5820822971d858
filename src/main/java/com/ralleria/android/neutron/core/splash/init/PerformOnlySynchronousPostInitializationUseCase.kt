/*
 * Runs only the non-asynchronous post-initialization steps, ordered by sortByPriority, and passes
 * each the initialization result. Completable.concat runs them one after another, and an error
 * ends the sequence before the later steps.
 */
package com.ralleria.android.neutron.core.splash.init

import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep
import com.ralleria.android.neutron.modulesapi.core.sortByPriority
import com.quadafen.util.OperationResult
import io.reactivex.Completable
import javax.inject.Inject

class PerformOnlySynchronousPostInitializationUseCase @Inject constructor(
    private val postInitSteps: Set<@JvmSuppressWildcards PostInitializationStep>
) {

    /**
     * When no synchronous steps exist, the returned Completable completes immediately.
     */
    fun execute(initializationResult: OperationResult<*, *>): Completable {
        return postInitSteps
            .filter { it.isAsynchronous.not() }
            .sortByPriority()
            .map { it.onInitializationComplete(initializationResult) }
            .let { Completable.concat(it) }
    }
}
