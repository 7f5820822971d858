/*
 * Exposes the base subscription-chooser view model's LiveData in forms a data-bound layout can
 * use: a flat list of rows for a RecyclerView binder, styled legal text, and dialog
 * configurations. The base class does the loading, purchase and restore work, and this subclass
 * passes every dependency except legalTextBuilder straight to it. Each derived property is a map
 * over a base LiveData, so it recomputes whenever its source emits while observed. These
 * initializers run after the superclass constructor, which is why the base LiveData they read
 * already exist.
 */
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
     * Rows from adapterItems are bound through this binder, and one MultiViewTypeHandler serves
     * both row kinds, which carry different layouts and binding ids. For example, tier A with two
     * SKUs and tier B with one give five rows: header A, SKU, SKU, header B, SKU.
     */
    val itemsBinder = BindingRecyclerViewBinder<ChooseSubscriptionAdapterItem>(
        MultiViewTypeHandler()
    )

    /**
     * Flattens skuItemViewModels into the list rows, each tier header followed by its SKU rows, as
     * a derived LiveData, which updates only while it has an active observer.
     */
    val adapterItems: LiveData<List<ChooseSubscriptionAdapterItem>> = skuItemViewModels.map { tiers ->
        tiers.flatMap { (tierHeader, skuItems) ->
            listOf(ChooseSubscriptionAdapterItem.HeaderAdapterItem(tierHeader)) +
                skuItems.map { ChooseSubscriptionAdapterItem.SKUAdapterItem(it) }
        }
    }

    /**
     * Each formatted legal text from the base is rebuilt into rich text. appNameText is empty, so
     * no app name is inserted. The renewal-disclaimer resource is passed both as the disclaimer
     * and to the TextStyle holding the bold StyleSpan, so that disclaimer string is the text the
     * styler bolds.
     */
    val legalText: LiveData<IText> = legal.map {
        // Wrapping the builder's result in Text.of gives the binding an IText, like the other text
        // values.
        Text.of(
            legalTextBuilder.buildLegalText(
                formattedLegalText = it,
                appNameText = Text.empty(),
                renewalDisclaimer = Text.of(R.string.choose_subscription_will_automatically_renew),
                privacyPolicyText = Text.of(R.string.choose_subscription_privacy_policy),
                termsOfUseText = Text.of(R.string.choose_subscription_terms_of_use),
                // Each link reports its click and opens its policy, as the screen's own links do.
                onPrivacyPolicyClick = ::privacyPolicyClicked,
                onTermsOfUseClick = ::termsOfUseClicked,
                isUnderlined = true,
                customTextStyler = CustomTextStyler(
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
     * The restore, load and purchase error dialogs all show a single button (the configuration's
     * positive text) and no negative choice.
     */
    val errorUiConfig: LiveData<DialogUiConfig> = restorePurchaseSubscriptionDialogConfiguration.map {
        // Only the title, message and positive text are copied, so any other fields in the restore
        // configuration are not carried into the dialog.
        DialogUiConfig(
            title = it.title,
            message = it.message,
            positiveButtonText = it.positiveButtonText,
        )
    }

    /**
     * Maps the load-subscriptions error configuration in the same way, one dialog per emission.
     */
    val loadSubscriptionErrorDialogUiConfig: LiveData<DialogUiConfig> = loadSubscriptionsErrorDialogConfiguration.map {
        DialogUiConfig(
            title = it.title,
            message = it.message,
            positiveButtonText = it.positiveButtonText,
        )
    }

    /**
     * getPurchaseErrorDialogConfiguration() is called once, while the view model is built, so this
     * mapping stays attached to the LiveData returned at that point.
     */
    val purchaseErrorDialogUiConfig: LiveData<DialogUiConfig> = getPurchaseErrorDialogConfiguration().map {
        DialogUiConfig(
            title = it.title,
            message = it.message,
            positiveButtonText = it.positiveButtonText,
        )
    }

    /**
     * Sign-out is the only dialog here that asks for a decision, so it gets positive and negative
     * buttons instead of a single one.
     */
    val signOutDialogUiConfig: LiveData<DialogUiConfig> = signOutDialogConfiguration.map {
        // negativeButtonText is copied only here, so only this dialog gets a second button.
        DialogUiConfig(
            title = it.title,
            message = it.message,
            positiveButtonText = it.positiveButtonText,
            negativeButtonText = it.negativeButtonText
        )
    }
}
