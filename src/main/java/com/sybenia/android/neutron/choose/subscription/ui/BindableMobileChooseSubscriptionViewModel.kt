package com.sybenia.android.neutron.choose.subscription.ui

import android.graphics.Typeface
import android.text.style.StyleSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.bindableadapter.MultiViewTypeHandler
import com.sybenia.android.neutron.choose.subscription.ChooseSubscriptionTextProvider
import com.sybenia.android.neutron.choose.subscription.IsAccountOnHoldUseCase
import com.sybenia.android.neutron.choose.subscription.MobileChooseSubscriptionViewModel
import com.sybenia.android.neutron.choose.subscription.SkuItemDataFactory
import com.sybenia.android.neutron.choose.subscription.TierHeaderProvider
import com.sybenia.android.neutron.choose.subscription.dialog.SubscriptionDialogConfigurationProvider
import com.sybenia.android.neutron.choose.subscription.dialog.SubscriptionDialogViewModelFactory
import com.sybenia.android.neutron.choose.subscription.purchase.PurchaseStateViewModelDelegate
import com.sybenia.android.neutron.choose.subscription.reporter.ChooseSubscriptionReporter
import com.sybenia.android.neutron.choose.subscription.restore.RestorePurchaseViewModelDelegate
import com.sybenia.android.neutron.choose.subscription.subscriptions.LoadSubscriptionsViewModelDelegate
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.neutron.auth.usecase.check.DropContentAccessUseCase
import com.ralleria.android.neutron.commons.utils.CustomTextStyler
import com.ralleria.android.neutron.commons.utils.LegalTextBuilder
import com.ralleria.android.neutron.commons.utils.TextStyle
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Adds UI-ready LiveData on top of the base mobile view model; every dependency except
 * legalTextBuilder goes straight to the base.
 */
@HiltViewModel
class BindableMobileChooseSubscriptionViewModel @Inject constructor(
    inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>,
    chooseSubscriptionTextProvider: ChooseSubscriptionTextProvider,
    tierHeaderTextProvider: TierHeaderProvider,
    factory: SkuItemDataFactory,
    subscriptionReporter: ChooseSubscriptionReporter,
    dialogViewModelFactory: SubscriptionDialogViewModelFactory,
    dialogConfigProvider: SubscriptionDialogConfigurationProvider,
    isAccountOnHoldUseCase: IsAccountOnHoldUseCase,
    dropContentAccessUseCase: DropContentAccessUseCase,
    restorePurchaseViewModelDelegate: RestorePurchaseViewModelDelegate,
    loadSubscriptionsViewModelDelegate: LoadSubscriptionsViewModelDelegate,
    purchaseStateDelegate: PurchaseStateViewModelDelegate,
    private val legalTextBuilder: LegalTextBuilder
) : MobileChooseSubscriptionViewModel(
    inAppPurchaseOperations,
    chooseSubscriptionTextProvider,
    tierHeaderTextProvider,
    factory,
    subscriptionReporter,
    dialogViewModelFactory,
    dialogConfigProvider,
    isAccountOnHoldUseCase,
    dropContentAccessUseCase,
    restorePurchaseViewModelDelegate,
    loadSubscriptionsViewModelDelegate,
    purchaseStateDelegate
) {

    /**
     * MultiViewTypeHandler lets header and SKU rows share one list, each using its own layout and
     * binding variable.
     */
    val itemsBinder = BindingRecyclerViewBinder<ChooseSubscriptionAdapterItem>(
        MultiViewTypeHandler()
    )

    /**
     * Identity map: re-exposes skuItemViewModels unchanged as a derived LiveData, which updates
     * only while it has an active observer.
     */
    val adapterItems = skuItemViewModels.map { it }

    /**
     * The legal text is rebuilt on every legal emission, and the auto-renew sentence is rendered
     * bold.
     */
    val legalText: LiveData<IText> = legal.map {
        Text.of(
            legalTextBuilder.buildLegalText(
                it,
                Text.empty(),
                Text.of(R.string.choose_subscription_will_automatically_renew),
                Text.of(R.string.choose_subscription_privacy_policy),
                Text.of(R.string.choose_subscription_terms_of_use),
                {
                    // Tapping the privacy policy link only emits a tracking event built from the
                    // reporter's privacy policy details.
                    emitLegalTextActionEvent(
                        subscriptionReporter.createActionTracking(
                            actionDetails = subscriptionReporter.getPrivacyPolicyActionDetails()
                        )
                    )
                },
                {
                    // Tapping the terms of use link works the same way, but uses the terms and
                    // conditions details.
                    emitLegalTextActionEvent(
                        subscriptionReporter.createActionTracking(
                            actionDetails = subscriptionReporter.getTermsAndConditionsActionDetails()
                        )
                    )
                },
                true,
                textStyler = CustomTextStyler(
                    listOf(
                        TextStyle(
                            Text.of(R.string.choose_subscription_will_automatically_renew),
                            listOf(StyleSpan(Typeface.BOLD))
                        )
                    )
                )
            )
        )
    }

    /**
     * The restore, load and purchase error dialogs all show a single neutral button and no
     * positive or negative choice.
     */
    val errorUiConfig: LiveData<DialogUiConfig> = restorePurchaseSubscriptionDialogConfiguration.map {
        DialogUiConfig(
            title = it.title,
            message = it.message,
            showNeutralButton = true,
        )
    }

    val loadSubscriptionErrorDialogUiConfig: LiveData<DialogUiConfig> = loadSubscriptionsErrorDialogConfiguration.map {
        DialogUiConfig(
            title = it.title,
            message = it.message,
            showNeutralButton = true,
        )
    }

    val purchaseErrorDialogUiConfig: LiveData<DialogUiConfig> = purchaseErrorDialogConfiguration.map {
        DialogUiConfig(
            title = it.title,
            message = it.message,
            showNeutralButton = true,
        )
    }

    /**
     * Sign-out is the only dialog here that asks for a decision, so it gets positive and negative
     * buttons instead of a neutral one.
     */
    val signOutDialogUiConfig: LiveData<DialogUiConfig> = signOutDialogConfiguration.map {
        DialogUiConfig(
            title = it.title,
            message = it.message,
            positiveButtonText = it.positiveButtonText,
            negativeButtonText = it.negativeButtonText
        )
    }
}
