/*
 * Feature-flag contract for user profiles; DISABLED always reports false, and LocalFlag exposes a
 * separate boolean.
 */
package com.ralleria.android.neutron.modulesapi.userprofiles

interface UserProfileConfig {

    fun isEnabled(): Boolean

    interface LocalFlag {

        val userProfilesEnabled: Boolean
    }

    companion object {

        @JvmField
        val DISABLED: UserProfileConfig = object : UserProfileConfig {
            override fun isEnabled() = false
        }
    }
}
