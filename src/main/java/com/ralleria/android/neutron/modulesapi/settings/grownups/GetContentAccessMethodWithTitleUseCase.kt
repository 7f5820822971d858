/*
 * Declares a use case that takes in-app purchase operations and may produce one content access
 * method paired with its title, or none.
 */
package com.ralleria.android.neutron.modulesapi.settings.grownups

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import io.reactivex.Maybe

interface GetContentAccessMethodWithTitleUseCase<NetErrModel> {

    /**
     * The result is a Maybe, so callers must handle empty completion as well as success and error.
     */
    fun execute(inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>): Maybe<ContentAccessMethodWithTitle>
}
