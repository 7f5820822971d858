/*
 * Maps social login providers to backend codes. fromBackendValue does an exact, case-sensitive
 * match and returns null when nothing matches, and toString returns the code.
 */
package com.ralleria.android.auth.api.base.model

enum class SocialProviderType(val mvpdCode: String) {
    FACEBOOK("facebook"),
    TWITTER("twitter"),
    RALLERIA_ACCOUNT("ape");

    companion object {
        fun fromBackendValue(backendValue: String): SocialProviderType? {
            return SocialProviderType.values().find { it.mvpdCode == backendValue }
        }
    }

    override fun toString(): String {
        return mvpdCode
    }
}
