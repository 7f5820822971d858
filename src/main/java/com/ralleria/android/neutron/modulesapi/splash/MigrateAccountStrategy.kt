/*
 * Lists account migration strategies, and no migration is the only option.
 */
package com.ralleria.android.neutron.modulesapi.splash

enum class MigrateAccountStrategy {
    NO_ACCOUNTS_MIGRATION
}
