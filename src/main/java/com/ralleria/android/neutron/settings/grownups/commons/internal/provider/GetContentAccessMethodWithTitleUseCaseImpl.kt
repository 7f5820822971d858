/*
 * Loads the current user's content access method together with a display title. It runs the auth
 * check, keeps only an authorized result, and then resolves a title that depends on the method
 * type. In-app purchases read the subscription title through the purchase operations passed in,
 * cobranded methods use the cobranding name, and every other method gets an empty string. For
 * unauthorized users the Maybe completes empty and no title lookup happens.
 */
package com.ralleria.android.neutron.settings.grownups.commons.internal.provider

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.modulesapi.settings.grownups.ContentAccessMethodWithTitle
import com.ralleria.android.neutron.modulesapi.settings.grownups.GetContentAccessMethodWithTitleUseCase
import com.quadafen.util.OperationResult
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.toMaybe
import javax.inject.Inject

class GetContentAccessMethodWithTitleUseCaseImpl @Inject constructor(
    private val authCheckUseCase: AuthCheckUseCase
) : GetContentAccessMethodWithTitleUseCase<NetworkErrorModel> {

    /**
     * The steps are the auth check, then the authorized filter, then the title lookup. Title
     * lookups run only for an emitted access method, and each result pairs the method with its
     * title.
     */
    override fun execute(inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>): Maybe<ContentAccessMethodWithTitle> {
        return authCheckUseCase.execute()
            .flatMapMaybe {
                // Completes empty unless the user is authorized
                (it.successData as? AuthCheckInfo.Authorized).toMaybe()
            }
            .map {
                it.contentAccessMethod
            }
            .flatMapSingleElement { contentAccessMethod ->
                getProviderTitle(inAppPurchaseOperations, contentAccessMethod)
                    .map { ContentAccessMethodWithTitle(contentAccessMethod = contentAccessMethod, title = it) }
            }
    }

    /**
     * Each branch yields a Single, so this step never empties the Maybe. A missing cobranding or
     * cobranding name becomes an empty string. The in-app purchase branch is checked first, so it
     * wins for any method that is both.
     */
    private fun getProviderTitle(
        inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>,
        contentAccessMethod: ContentAccessMethod
    ) = when (contentAccessMethod) {
        is ContentAccessMethod.InAppPurchase -> getSubscriptionTitle(inAppPurchaseOperations, contentAccessMethod.productId)
        is ContentAccessMethod.WithCobranding -> Single.just(contentAccessMethod.cobranding?.name.orEmpty())
        else -> Single.just("")
    }

    /**
     * Asks for details of just the one product id.
     */
    private fun getSubscriptionTitle(
        inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>,
        productId: String
    ) = inAppPurchaseOperations.getSubscriptionsDetails(listOf(productId)).map {
        // A success takes the first entry's title. An empty list, a null title or an error result
        // all give an empty string, so a failed store lookup still yields a result with a blank
        // title.
        when (it) {
            is OperationResult.Success -> it.data.takeIf { it.isNotEmpty() }?.get(0)?.title.orEmpty()
            is OperationResult.Error -> ""
        }
    }
}
