/*
 * Runs only the asynchronous post-initialization steps, ordered by sortByPriority, and passes each
 * the initialization result. Completable.concat subscribes to each step after the previous one
 * completes, and the first error stops the chain.
 */
package com.ralleria.android.neutron.core.splash.init

import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep
import com.ralleria.android.neutron.modulesapi.core.sortByPriority
import com.quadafen.util.OperationResult
import io.reactivex.Completable
import javax.inject.Inject

class PerformOnlyAsyncPostInitializationUseCase @Inject constructor(
    private val postInitSteps: Set<@JvmSuppressWildcards PostInitializationStep>
) {

    /**
     * With no asynchronous steps, concat gets an empty list and completes at once.
     */
    fun execute(initializationResult: OperationResult<*, *>): Completable {
        return postInitSteps
            .filter { it.isAsynchronous }
            .sortByPriority()
            .map { it.onInitializationComplete(initializationResult) }
            .let { Completable.concat(it) }
    }
}
