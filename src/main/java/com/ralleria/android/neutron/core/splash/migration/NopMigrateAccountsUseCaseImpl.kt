package com.ralleria.android.neutron.core.splash.migration

import com.ralleria.android.auth.api.migration.model.MigrationError
import com.ralleria.android.auth.api.migration.model.MigrationSuccess
import com.quadafen.util.OperationResult
import io.reactivex.Single

/**
 * For flavors with no older app to migrate from: there is nothing to move, which is a success.
 */
class NopMigrateAccountsUseCaseImpl : MigrateAccountsUseCase {
    override fun execute(): Single<OperationResult<MigrationSuccess, MigrationError>> =
        MigrationSuccess.makeSuccessResponseAsSingle()
}
