package com.ralleria.android.neutron.core.splash.migration

import com.ralleria.android.auth.api.migration.model.MigrationError
import com.ralleria.android.auth.api.migration.model.MigrationSuccess
import com.quadafen.util.OperationResult
import io.reactivex.Single

/**
 * Moves the accounts of an older app version over to the current one.
 */
interface MigrateAccountsUseCase {
    fun execute(): Single<OperationResult<MigrationSuccess, MigrationError>>
}
