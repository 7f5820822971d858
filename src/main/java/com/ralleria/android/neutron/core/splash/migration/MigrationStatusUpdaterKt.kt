/*
 * Adds a side effect to a migration Single. Each success value is passed to the updater along with
 * its unrecoverability and the completion callback, and the value flows on unchanged; error
 * signals skip the updater.
 */
@file:JvmName("MigrationStatusUpdaterKt")

package com.ralleria.android.neutron.core.splash.migration

import com.quadafen.util.OperationResult
import io.reactivex.Single

fun <T : OperationResult<*, *>> Single<T>.updateMigrationStatus(
    updater: MigrationStatusUpdater,
    isUnrecoverableError: (T) -> Boolean,
    markMigrationAsComplete: () -> Unit
): Single<T> = doOnSuccess {
    updater.update(
        it,
        isUnrecoverableError(it),
        markMigrationAsComplete
    )
}
