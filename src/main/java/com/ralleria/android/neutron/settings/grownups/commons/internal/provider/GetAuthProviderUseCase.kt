/*
 * Turns the authorized user's content access method into a SettingsAuthModel for the settings
 * screen. The wrapped use case supplies the method and its title, and this class derives the
 * action, logo URL and product id from that method. The Maybe is empty whenever the wrapped use
 * case emits nothing, and its errors pass through the map unchanged.
 */
package com.ralleria.android.neutron.settings.grownups.commons.internal.provider

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.accessstatus.model.getCobranding
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.neutron.modulesapi.settings.grownups.ContentAccessMethodWithTitle
import com.ralleria.android.neutron.modulesapi.settings.grownups.GetContentAccessMethodWithTitleUseCase
import io.reactivex.Maybe
import javax.inject.Inject

class GetAuthProviderUseCase(
    private val getContentAccessMethodWithTitleUseCase: GetContentAccessMethodWithTitleUseCase<NetworkErrorModel>,
    private val shouldChangeProviderWhenContentDroppable: Boolean
) {

    /**
     * Injectable constructor that fixes the droppable flag to false, so droppable methods then map
     * to DROP_ACCESS.
     */
    @Inject
    constructor(
        getContentAccessMethodWithTitleUseCase: GetContentAccessMethodWithTitleUseCase<NetworkErrorModel>
    ) : this(getContentAccessMethodWithTitleUseCase, false)

    /**
     * The purchase operations are only handed on to the wrapped use case, which needs them to look
     * up subscription titles.
     */
    fun execute(inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>): Maybe<SettingsAuthModel> {
        return getContentAccessMethodWithTitleUseCase
            .execute(inAppPurchaseOperations)
            .map(::toSettingsAuthModel)
    }

    private fun toSettingsAuthModel(contentAccessMethodWithTitle: ContentAccessMethodWithTitle): SettingsAuthModel {
        val contentAccessMethod = contentAccessMethodWithTitle.contentAccessMethod

        // For example, an in-app purchase with product "p1" gives MANAGE_SUBSCRIPTIONS and
        // productId "p1". A droppable method that is not an in-app purchase, with the flag true,
        // gives CHANGE_PROVIDER and a null productId. A method that is neither gives a null
        // action.
        return SettingsAuthModel(
            providerTitle = contentAccessMethodWithTitle.title,
            providerAction = when {
                // This branch comes first, so in-app purchases get MANAGE_SUBSCRIPTIONS even when
                // they are droppable.
                contentAccessMethod is ContentAccessMethod.InAppPurchase -> ProviderAction.MANAGE_SUBSCRIPTIONS
                contentAccessMethod.droppable -> {
                    if (shouldChangeProviderWhenContentDroppable) {
                        ProviderAction.CHANGE_PROVIDER
                    } else {
                        ProviderAction.DROP_ACCESS
                    }
                }
                else -> null
            },
            providerLogoUrl = contentAccessMethod.getCobranding()?.logoUrl,
            productId = (contentAccessMethod as? ContentAccessMethod.InAppPurchase)?.productId
        )
    }
}
