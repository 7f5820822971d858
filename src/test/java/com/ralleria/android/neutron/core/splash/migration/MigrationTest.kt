/*
 * Checks two parts of the start-up migration. First, the version use case runs the accounts step
 * before the subscriptions step, goes on after an accounts failure, and hands back the
 * subscriptions result. Second, the status updater runs its completion callback only for a success
 * or an unrecoverable error. Each fake step appends its name to a shared list, and that list
 * proves the order.
 */
package com.ralleria.android.neutron.core.splash.migration

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.migration.model.MigrationError
import com.ralleria.android.auth.api.migration.model.MigrationSuccess
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionsRestorationResult
import com.quadafen.util.OperationResult
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The subscriptions step's result type: a restoration success or error, each wrapped in
 * OperationResult.
 */
private typealias SubscriptionsMigration = OperationResult<
    SubscriptionsRestorationResult<BoughtSubscriptionsDetails, NetworkErrorModel>,
    SubscriptionsRestorationResult.Error<NetworkErrorModel>
>

/**
 * The version migration at start-up: accounts first, then subscriptions, and when a step counts
 * as done for good.
 */
class MigrationTest {

    // One shared instance, so the equality check below shows that the use case returns the
    // subscriptions step's own result.
    private val restored: SubscriptionsMigration = OperationResult.Success(
        SubscriptionsRestorationResult.Success(BoughtSubscriptionsDetails(emptyList()))
    )

    @Test
    fun subscriptionsAreMigratedAfterAccountsEvenWhenAccountsFail() {
        // Each fake step appends here when it runs, which records the order of the steps.
        val steps = mutableListOf<String>()
        val useCase = MigrateVersionUseCaseImpl(
            object : MigrateAccountsUseCase {
                // Single.fromCallable defers the body until subscription, so a step appears in the
                // list only when the use case subscribes to it.
                override fun execute(): Single<OperationResult<MigrationSuccess, MigrationError>> = Single.fromCallable {
                    steps += "accounts"
                    // A failing accounts step, which must not stop the subscriptions step.
                    OperationResult.Error(MigrationError.LocalError(IllegalStateException()))
                }
            },
            object : MigrateSubscriptionsUseCase {
                override fun execute(): Single<SubscriptionsMigration> = Single.fromCallable {
                    steps += "subscriptions"
                    restored
                }
            }
        )

        // blockingGet subscribes and waits until both chained steps have finished.
        val result = useCase.execute().blockingGet()

        assertEquals(listOf("accounts", "subscriptions"), steps)
        assertEquals(restored, result)
    }

    @Test
    fun migrationIsCompleteOnSuccessOrAnUnrecoverableErrorOnly() {
        val updater = MigrationStatusUpdater()
        val completed = mutableListOf<String>()

        // The callback is passed per call; each one that runs adds its label, so the list shows
        // which calls counted as complete.
        updater.update(OperationResult.Success(MigrationSuccess), isUnrecoverableError = false) { completed += "success" }
        updater.update(OperationResult.Error(NetworkErrorModel.Connection), isUnrecoverableError = true) { completed += "unrecoverable" }
        // A recoverable error must leave the callback uncalled, so "recoverable" must not appear
        // in the list.
        updater.update(OperationResult.Error(NetworkErrorModel.Connection), isUnrecoverableError = false) { completed += "recoverable" }

        assertEquals(listOf("success", "unrecoverable"), completed)
    }
}
