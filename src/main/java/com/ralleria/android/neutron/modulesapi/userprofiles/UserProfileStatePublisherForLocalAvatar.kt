package com.ralleria.android.neutron.modulesapi.userprofiles

interface UserProfileStatePublisherForLocalAvatar {
    /**
     * Shows the avatar on the current profile until the profiles are loaded again or it is cleared.
     */
    fun publishCurrentProfileWithLocalAvatar(avatarUrl: String)

    fun clearLocalAvatarInCurrentProfile()
}
