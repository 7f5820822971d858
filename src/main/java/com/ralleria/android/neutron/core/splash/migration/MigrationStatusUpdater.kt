package com.ralleria.android.neutron.core.splash.migration

import com.quadafen.util.OperationResult
import javax.inject.Inject

/**
 * A migration is done for good once it succeeds, or fails in a way that a retry can't mend; a
 * recoverable failure (a lost connection) leaves it to run again on the next start.
 */
class MigrationStatusUpdater @Inject constructor() {

    fun update(
        result: OperationResult<*, *>,
        isUnrecoverableError: Boolean,
        markMigrationAsComplete: () -> Unit,
    ) {
        if (result is OperationResult.Success || isUnrecoverableError) {
            markMigrationAsComplete()
        }
    }
}
