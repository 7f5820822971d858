package com.ralleria.android.neutron.core.splash.migration

import com.quadafen.util.OperationResult
import io.reactivex.Single

/**
 * Runs every migration that an update from an older app version needs.
 */
interface MigrateVersionUseCase {
    fun execute(): Single<OperationResult<*, *>>
}
