/*
 * Enumerates three environment names: production, staging and UNKNOWN.
 */
package com.ralleria.android.auth.internal.base.network.boundary

enum class EnvironmentName {
    PRODUCTION,
    STAGING,
    UNKNOWN
}
