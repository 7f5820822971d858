/*
 * Builds BindableMobileChooseSubscriptionViewModel instances from thirteen injected Providers. The
 * constructor and create() only store the Providers; nothing is resolved until get(). get() asks
 * each Provider for a value and hands the thirteen results to newInstance, which passes them
 * unchanged to the view model constructor. Each get() call therefore builds a new view model, and
 * the Providers, not this class, decide whether its dependencies are fresh or shared. newInstance
 * can also be called directly with ready-made values, which bypasses the Providers.
 */
package com.sybenia.android.neutron.choose.subscription.ui;

import com.sybenia.android.neutron.choose.subscription.ChooseSubscriptionTextProvider;
import com.sybenia.android.neutron.choose.subscription.IsAccountOnHoldUseCase;
import com.sybenia.android.neutron.choose.subscription.SkuItemDataFactory;
import com.sybenia.android.neutron.choose.subscription.TierHeaderProvider;
import com.sybenia.android.neutron.choose.subscription.dialog.SubscriptionDialogConfigurationProvider;
import com.sybenia.android.neutron.choose.subscription.dialog.SubscriptionDialogViewModelFactory;
import com.sybenia.android.neutron.choose.subscription.purchase.PurchaseStateViewModelDelegate;
import com.sybenia.android.neutron.choose.subscription.reporter.ChooseSubscriptionReporter;
import com.sybenia.android.neutron.choose.subscription.restore.RestorePurchaseViewModelDelegate;
import com.sybenia.android.neutron.choose.subscription.subscriptions.LoadSubscriptionsViewModelDelegate;
import com.ralleria.android.auth.api.base.model.NetworkErrorModel;
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails;
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations;
import com.ralleria.android.neutron.auth.usecase.check.DropContentAccessUseCase;
import com.ralleria.android.neutron.commons.utils.LegalTextBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindableMobileChooseSubscriptionViewModel_Factory implements Factory<BindableMobileChooseSubscriptionViewModel> {
  /**
   * The Provider is typed with BoughtSubscriptionsDetails and NetworkErrorModel. Dagger matches
   * bindings on the full generic type, so both type arguments must agree with the binding for
   * injection to find it.
   */
  private final Provider<InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>> inAppPurchaseOperationsProvider;

  private final Provider<ChooseSubscriptionTextProvider> chooseSubscriptionTextProvider;

  /**
   * The field name speaks of header text, but it holds a Provider of TierHeaderProvider. The view
   * model receives that value as its third argument.
   */
  private final Provider<TierHeaderProvider> tierHeaderTextProvider;

  /**
   * Supplies the SkuItemDataFactory, which is passed fourth as the factory parameter.
   */
  private final Provider<SkuItemDataFactory> factoryProvider;

  private final Provider<ChooseSubscriptionReporter> subscriptionReporterProvider;

  private final Provider<SubscriptionDialogViewModelFactory> dialogViewModelFactoryProvider;

  private final Provider<SubscriptionDialogConfigurationProvider> dialogConfigProvider;

  private final Provider<IsAccountOnHoldUseCase> isAccountOnHoldUseCaseProvider;

  private final Provider<DropContentAccessUseCase> dropContentAccessUseCaseProvider;

  /**
   * The three delegates (restore, load subscriptions and purchase state) fill the tenth to twelfth
   * argument slots.
   */
  private final Provider<RestorePurchaseViewModelDelegate> restorePurchaseViewModelDelegateProvider;

  private final Provider<LoadSubscriptionsViewModelDelegate> loadSubscriptionsViewModelDelegateProvider;

  private final Provider<PurchaseStateViewModelDelegate> purchaseStateDelegateProvider;

  /**
   * This is the last Provider: get() queries it last and passes its value as the final argument.
   */
  private final Provider<LegalTextBuilder> legalTextBuilderProvider;

  /**
   * Stores the thirteen Providers without calling them, so building this factory never creates any
   * dependency.
   */
  public BindableMobileChooseSubscriptionViewModel_Factory(
      Provider<InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>> inAppPurchaseOperationsProvider,
      Provider<ChooseSubscriptionTextProvider> chooseSubscriptionTextProvider,
      Provider<TierHeaderProvider> tierHeaderTextProvider,
      Provider<SkuItemDataFactory> factoryProvider,
      Provider<ChooseSubscriptionReporter> subscriptionReporterProvider,
      Provider<SubscriptionDialogViewModelFactory> dialogViewModelFactoryProvider,
      Provider<SubscriptionDialogConfigurationProvider> dialogConfigProvider,
      Provider<IsAccountOnHoldUseCase> isAccountOnHoldUseCaseProvider,
      Provider<DropContentAccessUseCase> dropContentAccessUseCaseProvider,
      Provider<RestorePurchaseViewModelDelegate> restorePurchaseViewModelDelegateProvider,
      Provider<LoadSubscriptionsViewModelDelegate> loadSubscriptionsViewModelDelegateProvider,
      Provider<PurchaseStateViewModelDelegate> purchaseStateDelegateProvider,
      Provider<LegalTextBuilder> legalTextBuilderProvider) {
    // These are plain field stores. A null Provider is accepted here and only fails, with a
    // NullPointerException, when get() calls it.
    this.inAppPurchaseOperationsProvider = inAppPurchaseOperationsProvider;
    this.chooseSubscriptionTextProvider = chooseSubscriptionTextProvider;
    this.tierHeaderTextProvider = tierHeaderTextProvider;
    this.factoryProvider = factoryProvider;
    this.subscriptionReporterProvider = subscriptionReporterProvider;
    this.dialogViewModelFactoryProvider = dialogViewModelFactoryProvider;
    this.dialogConfigProvider = dialogConfigProvider;
    this.isAccountOnHoldUseCaseProvider = isAccountOnHoldUseCaseProvider;
    this.dropContentAccessUseCaseProvider = dropContentAccessUseCaseProvider;
    this.restorePurchaseViewModelDelegateProvider = restorePurchaseViewModelDelegateProvider;
    this.loadSubscriptionsViewModelDelegateProvider = loadSubscriptionsViewModelDelegateProvider;
    this.purchaseStateDelegateProvider = purchaseStateDelegateProvider;
    this.legalTextBuilderProvider = legalTextBuilderProvider;
  }

  /**
   * Java evaluates arguments from left to right, so the Providers are queried in declaration
   * order, purchase operations first and the legal text builder last. An exception from any of
   * them propagates, and no view model is built.
   */
  @Override
  public BindableMobileChooseSubscriptionViewModel get() {
    return newInstance(inAppPurchaseOperationsProvider.get(), chooseSubscriptionTextProvider.get(), tierHeaderTextProvider.get(), factoryProvider.get(), subscriptionReporterProvider.get(), dialogViewModelFactoryProvider.get(), dialogConfigProvider.get(), isAccountOnHoldUseCaseProvider.get(), dropContentAccessUseCaseProvider.get(), restorePurchaseViewModelDelegateProvider.get(), loadSubscriptionsViewModelDelegateProvider.get(), purchaseStateDelegateProvider.get(), legalTextBuilderProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the Providers in the same order. Each call
   * returns a new factory; unlike the single shared instance some factories keep, nothing is
   * cached here.
   */
  public static BindableMobileChooseSubscriptionViewModel_Factory create(
      Provider<InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>> inAppPurchaseOperationsProvider,
      Provider<ChooseSubscriptionTextProvider> chooseSubscriptionTextProvider,
      Provider<TierHeaderProvider> tierHeaderTextProvider,
      Provider<SkuItemDataFactory> factoryProvider,
      Provider<ChooseSubscriptionReporter> subscriptionReporterProvider,
      Provider<SubscriptionDialogViewModelFactory> dialogViewModelFactoryProvider,
      Provider<SubscriptionDialogConfigurationProvider> dialogConfigProvider,
      Provider<IsAccountOnHoldUseCase> isAccountOnHoldUseCaseProvider,
      Provider<DropContentAccessUseCase> dropContentAccessUseCaseProvider,
      Provider<RestorePurchaseViewModelDelegate> restorePurchaseViewModelDelegateProvider,
      Provider<LoadSubscriptionsViewModelDelegate> loadSubscriptionsViewModelDelegateProvider,
      Provider<PurchaseStateViewModelDelegate> purchaseStateDelegateProvider,
      Provider<LegalTextBuilder> legalTextBuilderProvider) {
    return new BindableMobileChooseSubscriptionViewModel_Factory(inAppPurchaseOperationsProvider, chooseSubscriptionTextProvider, tierHeaderTextProvider, factoryProvider, subscriptionReporterProvider, dialogViewModelFactoryProvider, dialogConfigProvider, isAccountOnHoldUseCaseProvider, dropContentAccessUseCaseProvider, restorePurchaseViewModelDelegateProvider, loadSubscriptionsViewModelDelegateProvider, purchaseStateDelegateProvider, legalTextBuilderProvider);
  }

  /**
   * Passes each value straight to the view model constructor in the same position, with no null
   * checks. The parameter order here must match that constructor.
   */
  public static BindableMobileChooseSubscriptionViewModel newInstance(
      InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel> inAppPurchaseOperations,
      ChooseSubscriptionTextProvider chooseSubscriptionTextProvider,
      TierHeaderProvider tierHeaderTextProvider, SkuItemDataFactory factory,
      ChooseSubscriptionReporter subscriptionReporter,
      SubscriptionDialogViewModelFactory dialogViewModelFactory,
      SubscriptionDialogConfigurationProvider dialogConfigProvider,
      IsAccountOnHoldUseCase isAccountOnHoldUseCase,
      DropContentAccessUseCase dropContentAccessUseCase,
      RestorePurchaseViewModelDelegate restorePurchaseViewModelDelegate,
      LoadSubscriptionsViewModelDelegate loadSubscriptionsViewModelDelegate,
      PurchaseStateViewModelDelegate purchaseStateDelegate, LegalTextBuilder legalTextBuilder) {
    return new BindableMobileChooseSubscriptionViewModel(inAppPurchaseOperations, chooseSubscriptionTextProvider, tierHeaderTextProvider, factory, subscriptionReporter, dialogViewModelFactory, dialogConfigProvider, isAccountOnHoldUseCase, dropContentAccessUseCase, restorePurchaseViewModelDelegate, loadSubscriptionsViewModelDelegate, purchaseStateDelegate, legalTextBuilder);
  }
}
