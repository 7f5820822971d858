/*
 * Navigation metadata for an item index. Each secondary constructor fills either the screen
 * reference or the profile map and leaves the other null.
 */
package com.quadafen.playplex.reporting.eden

data class EnhancedNavMetadata(
    val itemIndex: Int,
    val screenRef: String?,
    val profile: Map<String, Any>?,
) : Metadata {
    constructor(
        itemIndex: Int,
        screenRef: String?,
    ) : this(itemIndex, screenRef, profile = null)

    /**
     * The profile map has the keys "isMain" and "id".
     */
    constructor(
        itemIndex: Int,
        profileId: String,
        isMainProfile: Boolean,
    ) : this(itemIndex, screenRef = null, profile = mapOf("isMain" to isMainProfile, "id" to profileId))

}
