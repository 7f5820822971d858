/*
 * Runs the subscription migration until SharedPreferences records it as complete. Subscriptions
 * are restored only while the stored flag is false; otherwise NothingRestored is emitted. Either
 * outcome is mapped to an OperationResult and then passed to the MigrationStatusUpdater, together
 * with an unrecoverability test and a callback that sets the flag.
 */
package com.ralleria.android.neutron.core.splash.migration

import android.content.SharedPreferences
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionsRestorationResult
import com.quadafen.util.SharedPreferencesHolder
import io.reactivex.Single
import javax.inject.Inject

open class MigrateSubscriptionsUseCaseImpl @Inject constructor(
    override val sharedPreferences: SharedPreferences,
    private val subscriptionsMigrator: SubscriptionsMigrator,
    private val migrationStatusUpdater: MigrationStatusUpdater
) : MigrateSubscriptionsUseCase, SharedPreferencesHolder {

    companion object {
        const val KEY_SUBSCRIPTIONS_MIGRATION_COMPLETE = "SUBSCRIPTIONS_MIGRATION_COMPLETE"
    }

    /**
     * Backed by a boolean under KEY_SUBSCRIPTIONS_MIGRATION_COMPLETE that reads false while the
     * key is unwritten; assigning it writes through to preferences.
     */
    private var migrationComplete by SharedPreferencesProperty(
        sharedPreferences,
        KEY_SUBSCRIPTIONS_MIGRATION_COMPLETE,
        false
    )

    private fun shouldMigrate() = !migrationComplete

    override fun execute() = migrateSubscriptions()
        .flatMap {
            mapSubscriptionRestorationResultToSingleOperationResult(it)
        }.updateMigrationStatus(
            updater = migrationStatusUpdater,
            isUnrecoverableError = { it.isUnrecoverableError() },
            markMigrationAsComplete = { migrationComplete = true }
        )


    private fun migrateSubscriptions(): Single<out SubscriptionsRestorationResult<BoughtSubscriptionsDetails, NetworkErrorModel>> {
        // The flag is read when execute is called, not when the Single is subscribed, so a Single
        // built before completion still restores subscriptions.
        return if (shouldMigrate())
            subscriptionsMigrator.restoreAndRegisterSubscriptions()
        else
            Single.just(SubscriptionsRestorationResult.NothingRestored)
    }
}
