/*
 * Declares one check that reports whether a possibly null avatar URL is premade.
 */
package com.ralleria.android.neutron.modulesapi.avatar

interface AvatarStateProvider {
    fun isAvatarPremade(avatarUrl: String?): Boolean
}
