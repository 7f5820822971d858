/*
 * Lists subscription migration choices: skip migration, or migrate a subscription bought in a
 * store.
 */
package com.ralleria.android.neutron.modulesapi.splash

enum class MigrateSubscriptionStrategy {
    DO_NOT_MIGRATE_SUBSCRIPTION,

    PLAY_OR_AMAZON_STORE_SUBSCRIPTION_MIGRATION
}
