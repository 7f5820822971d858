/*
 * Builds AccessSettingsEntity test fixtures, either from any mix of per-flow settings blocks or,
 * through createDefaultForType, with only the one block that a given AccessFlowType uses.
 */
package com.ralleria.android.auth.test.shared.authfactories

import com.ralleria.android.auth.api.accesssettings.model.AccessFlowType
import com.ralleria.android.auth.api.accesssettings.model.AccessSettingsEntity
import com.ralleria.android.auth.api.accesssettings.model.FreePreviewSettingsEntity
import com.ralleria.android.auth.api.accesssettings.model.InAppPurchaseSettingsEntity
import com.ralleria.android.auth.api.accesssettings.model.MvpdSettingsEntity
import com.ralleria.android.auth.api.accesssettings.model.SocialAccountSettingsEntity

object TestAccessSettingsEntityFactory {
    /**
     * All four settings blocks default to null, so callers set only the ones a test needs.
     */
    fun create(
        inAppPurchase: InAppPurchaseSettingsEntity? = null,
        mvpd: MvpdSettingsEntity? = null,
        freePreview: FreePreviewSettingsEntity? = null,
        socialAccount: SocialAccountSettingsEntity? = null
    ) =
        AccessSettingsEntity(
            inAppPurchase = inAppPurchase,
            mvpd = mvpd,
            freePreview = freePreview,
            socialAccount = socialAccount
        )

    /**
     * As a when expression without an else branch, it must name every AccessFlowType, so adding a
     * type stops compilation here until a branch is added; each branch leaves the other blocks
     * null.
     */
    fun createDefaultForType(type: AccessFlowType) =
        when (type) {
            AccessFlowType.MVPD -> create(mvpd = MvpdSettingsEntity())
            // ACTIVATION_CODE reuses the MVPD settings block rather than having its own.
            AccessFlowType.ACTIVATION_CODE-> create(mvpd = MvpdSettingsEntity())
            // In-app purchase defaults to an empty product id list.
            AccessFlowType.IN_APP_PURCHASE -> create(
                inAppPurchase = InAppPurchaseSettingsEntity(
                    productIds = emptyList()
                )
            )
            AccessFlowType.FREE_PREVIEW -> create(freePreview = TestFreePreviewSettingsEntityFactory.create())
            AccessFlowType.SOCIAL_ACCOUNT -> create(socialAccount = SocialAccountSettingsEntity())
        }
}
