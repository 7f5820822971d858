package com.ralleria.android.neutron.modulesapi.avatar

interface PremadeAvatarIdExtractor {
    /**
     * The id of the app's premade avatar that the URL points to, null for any other image.
     */
    fun extractId(avatarUrl: String): String?
}
