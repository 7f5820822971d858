package com.ralleria.android.neutron.modulesapi.core.splash.init

import com.ralleria.android.neutron.modulesapi.core.Prioritized
import com.quadafen.util.OperationResult
import io.reactivex.Completable

/**
 * Runs after the app's initialization, in priority order. Synchronous steps run before the first
 * screen opens; asynchronous ones after it.
 */
interface PostInitializationStep : Prioritized {
    val isAsynchronous: Boolean
        get() = true

    fun onInitializationComplete(initializationResult: OperationResult<*, *>): Completable
}
