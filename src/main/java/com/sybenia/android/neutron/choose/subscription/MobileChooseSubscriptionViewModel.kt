/*
 * Tracks which subscription option the user has picked and turns the inherited tier list plus that
 * choice into per-tier lists of selectable item view models. Selection moves in one direction:
 * each item's click callback reports the choice and writes selectedSku, which updates both the
 * continue-button state and the item list with the picked item marked. The continue action
 * requires a selection, reports it and hands it to the inherited makePurchase call. A successful
 * purchase emits a home-screen navigation event.
 */
package com.sybenia.android.neutron.choose.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.choose.subscription.dialog.SubscriptionDialogConfigurationProvider
import com.sybenia.android.neutron.choose.subscription.dialog.SubscriptionDialogViewModelFactory
import com.sybenia.android.neutron.choose.subscription.purchase.PurchaseStateViewModelDelegate
import com.sybenia.android.neutron.choose.subscription.reporter.ChooseSubscriptionReporter
import com.sybenia.android.neutron.choose.subscription.restore.RestorePurchaseViewModelDelegate
import com.sybenia.android.neutron.choose.subscription.subscriptions.LoadSubscriptionsViewModelDelegate
import com.sybenia.shared.livedata.combineLatest
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.neutron.auth.usecase.check.DropContentAccessUseCase
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity

abstract class MobileChooseSubscriptionViewModel(
    inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>,
    chooseSubscriptionTextProvider: ChooseSubscriptionTextProvider,
    tierHeaderTextProvider: TierHeaderProvider,
    private val factory: SkuItemDataFactory,
    private val chooseSubscriptionReporter: ChooseSubscriptionReporter,
    dialogViewModelFactory: SubscriptionDialogViewModelFactory,
    dialogConfigProvider: SubscriptionDialogConfigurationProvider,
    isAccountOnHoldUseCase: IsAccountOnHoldUseCase,
    dropContentAccessUseCase: DropContentAccessUseCase,
    restorePurchaseViewModelDelegate: RestorePurchaseViewModelDelegate,
    loadSubscriptionsViewModelDelegate: LoadSubscriptionsViewModelDelegate,
    purchaseStateDelegate: PurchaseStateViewModelDelegate
) : ChooseSubscriptionViewModel(
    inAppPurchaseOperations,
    chooseSubscriptionTextProvider,
    tierHeaderTextProvider,
    chooseSubscriptionReporter,
    dialogViewModelFactory,
    dialogConfigProvider,
    isAccountOnHoldUseCase,
    dropContentAccessUseCase,
    restorePurchaseViewModelDelegate,
    loadSubscriptionsViewModelDelegate,
    purchaseStateDelegate
) {

    /**
     * Starts as null, so no item is marked and the continue button stays disabled until the first
     * click sets a value.
     */
    private val selectedSku = MutableLiveData<NeutronSubscriptionDetailsEntity?>(null)
    /**
     * This is private and only onItemClicked writes it, so once anything is selected the button
     * stays enabled for the life of this view model.
     */
    val isContinueButtonEnabled: LiveData<Boolean> = selectedSku.map { it != null }

    /**
     * Built from tiers and the selection together, so a click changes which item is marked without
     * any change to the tier data.
     */
    val skuItemViewModels: LiveData<List<Pair<TierHeader, List<SelectableSkuItemViewModel>>>> =
        combineLatest(tiers, selectedSku, ::createData)

    /**
     * A null tiers value yields an empty list. Otherwise tier order and header are kept; for
     * example, two tiers holding 3 and 2 skus give two pairs holding 3 and 2 item view models.
     */
    private fun createData(
        tiers: List<TierData>?,
        selectedSku: NeutronSubscriptionDetailsEntity?
    ): List<Pair<TierHeader, List<SelectableSkuItemViewModel>>> =
        tiers.orEmpty().map { tierData ->
            tierData.tierHeader to tierData.skus.map { createItemViewModel(it, selectedSku) }
        }

    /**
     * An item is marked when it is == to the chosen sku, so the match follows the entity's equals.
     * A null selection marks no item.
     */
    private fun createItemViewModel(
        sku: NeutronSubscriptionDetailsEntity,
        selectedSku: NeutronSubscriptionDetailsEntity?
    ): SelectableSkuItemViewModel =
        SelectableSkuItemViewModel(
            sku,
            ::onItemClicked,
            factory,
            selectedSku == sku
        )

    /**
     * Every item gets this as its click callback. The choice is reported before the selection
     * changes, and clicking the already-selected item reports it again and re-sets the same value.
     */
    internal fun onItemClicked(sku: NeutronSubscriptionDetailsEntity) {
        chooseSubscriptionReporter.reportSubscriptionPaymentOptionSelected(sku)
        selectedSku.value = sku
    }

    fun onContinueButtonClicked() {
        // Throws IllegalStateException if pressed with nothing selected; isContinueButtonEnabled
        // is false in that state.
        val product = checkNotNull(selectedSku.value) { "Continue button clicked product must be selected!" }
        chooseSubscriptionReporter.reportCTAButtonClicked(product)
        makePurchase(product)
    }

    /**
     * Sends the home-screen direction through the inherited navEvents live data.
     */
    override fun onPurchaseSuccess() {
        navEvents.value = ChooseSubscriptionNavDirection.HomeScreen
    }
}
