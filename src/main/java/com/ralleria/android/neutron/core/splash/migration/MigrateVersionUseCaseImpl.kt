/*
 * Chains the two migration steps: accounts first, then subscriptions, emitting only the
 * subscriptions result. Even an OperationResult.Error from accounts still runs subscriptions; only
 * an error signal from the accounts Single skips them.
 */
package com.ralleria.android.neutron.core.splash.migration

import com.quadafen.util.OperationResult
import io.reactivex.Single
import javax.inject.Inject

class MigrateVersionUseCaseImpl @Inject constructor(
    private val migrateAccountsUseCase: MigrateAccountsUseCase,
    private val migrateSubscriptionsUseCase: MigrateSubscriptionsUseCase
) : MigrateVersionUseCase {

    override fun execute(): Single<OperationResult<*, *>> = migrateAccountsUseCase
        .execute()
        .flatMap { migrateSubscriptionsUseCase.execute() }
}
