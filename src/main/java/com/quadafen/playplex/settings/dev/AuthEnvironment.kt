/*
 * Names the auth backend and turns a stored name or a production flag into one of its values.
 */
package com.quadafen.playplex.settings.dev

enum class AuthEnvironment {
    PRODUCTION, STAGING, LOCALHOST;

    fun isProduction(): Boolean {
        return this == PRODUCTION
    }

    companion object {

        @JvmStatic
        fun createFrom(value: String?, default: AuthEnvironment): AuthEnvironment {
            return createOrNull(value) ?: default
        }

        @JvmStatic
        fun createOrNull(value: String?): AuthEnvironment? {
            // The match is exact and case-sensitive, so null or unknown text gives null, which
            // createFrom replaces with its default.
            return values().find { it.name == value }
        }

        fun createFromProductionFlag(production: Boolean): AuthEnvironment {
            // A false flag always maps to STAGING, never to LOCALHOST.
            return if (production) PRODUCTION else STAGING
        }
    }
}
