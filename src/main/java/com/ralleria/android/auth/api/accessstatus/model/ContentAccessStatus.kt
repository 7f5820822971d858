/*
 * Holds the access state for a device as read through a Moshi-generated adapter. The helper
 * methods search accessMethodsInUse, either for a method that covers a resource group or for a
 * Social method whose provider is RALLERIA_ACCOUNT.
 */
package com.ralleria.android.auth.api.accessstatus.model

import com.squareup.moshi.JsonClass
import com.ralleria.android.auth.api.base.model.SocialProviderType

@JsonClass(generateAdapter = true)
data class ContentAccessStatus(
    val deviceId: String,
    val accessMethodsInUse: List<ContentAccessMethod>,
    val messages: List<Message>,
    val subscriptionStatus: SubscriptionStatus,
    val currentProfileId: String? = null,
    val accessTier: String? = null,
    val accountId: String? = null
) {
    /**
     * True if any method's groups contain the given name. An empty list gives false.
     */
    fun authorized(forResourceGroup: String) = accessMethodsInUse.any { it.authorizedResourceGroups.contains(forResourceGroup) }
    /**
     * Only Social entries are checked, so other method types never count as this login.
     */
    fun isLoggedInWithRalleriaAccount() = accessMethodsInUse.filterIsInstance<ContentAccessMethod.Social>()
        .any { it.socialProviderType == SocialProviderType.RALLERIA_ACCOUNT }

    /**
     * Find a [com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod] that authorized resourceGroup
     */
    fun findMethodThatGivesAccessTo(authGroup: String): ContentAccessMethod? {
        // Returns the first match in list order, or null if none matches. It uses the same test as
        // authorized, so authorized(g) equals findMethodThatGivesAccessTo(g) != null.
        return accessMethodsInUse.firstOrNull { it.authorizedResourceGroups.contains(authGroup) }
    }
}
