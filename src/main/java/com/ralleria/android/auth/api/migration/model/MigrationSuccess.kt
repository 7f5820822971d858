package com.ralleria.android.auth.api.migration.model

/**
 * Accounts of an earlier app version were moved over.
 */
object MigrationSuccess
