/*
 * Builds a ManageSubscriptionViewModel from thirteen dependencies, each reached through its own
 * javax.inject.Provider that the factory holds but never calls when it is constructed. A call to
 * get() asks every provider for an instance, once each and in parameter order, then passes the
 * results to newInstance, which calls the view model constructor. The factory keeps no instance
 * between calls, so each get() returns a new view model. Whether the dependencies inside it are
 * new or shared depends on what each provider returns. The static create method and the public
 * constructor are interchangeable ways to get the factory.
 */
package com.ralleria.android.neutron.account.internal.details.subscription;

import com.sybenia.android.neutron.account.managesubscription.reporting.ManageSubscriptionReporter;
import com.sybenia.android.neutron.subscription.utils.CancellationStateDataProvider;
import com.sybenia.android.neutron.subscription.utils.SubscriptionMetadataFactory;
import com.sybenia.android.neutron.subscription.utils.SubscriptionProrationProvider;
import com.sybenia.android.neutron.subscription.utils.UpcomingPlanDataProvider;
import com.sybenia.shared.android.device.AmazonDeviceDetector;
import com.ralleria.android.auth.api.base.model.NetworkErrorModel;
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails;
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations;
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher;
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase;
import com.ralleria.android.neutron.auth.usecase.purchase.GetSubscriptionsDetailsUseCaseFactory;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.subscription.commons.ui.internal.SkuDetailsAdapterItemFactory;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageSubscriptionViewModel_Factory implements Factory<ManageSubscriptionViewModel> {
  /**
   * The only dependency with type arguments; its BoughtSubscriptionsDetails and NetworkErrorModel
   * parameters must match the view model constructor's parameter exactly, so changing either one
   * means changing create, newInstance and the constructor together.
   */
  private final Provider<InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>> inAppPurchaseOperationsProvider;

  private final Provider<GetSubscriptionsDetailsUseCaseFactory> getSubscriptionsDetailsUseCaseFactoryProvider;

  private final Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider;

  private final Provider<AuthCheckUseCase> authCheckUseCaseProvider;

  private final Provider<AmazonDeviceDetector> amazonDeviceDetectorProvider;

  /**
   * Despite the name, this field is a javax Provider wrapping an UpcomingPlanDataProvider; calling
   * get() on it yields the data provider object, not plan data.
   */
  private final Provider<UpcomingPlanDataProvider> upcomingPlanDataProvider;

  /**
   * Like upcomingPlanDataProvider, this name refers to the wrapped type, so get() returns a
   * CancellationStateDataProvider instance.
   */
  private final Provider<CancellationStateDataProvider> cancellationStateDataProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  /**
   * Another field named after the wrapped type: get() returns the SubscriptionProrationProvider
   * itself.
   */
  private final Provider<SubscriptionProrationProvider> subscriptionProrationProvider;

  /**
   * get() returns the FeatureFlagValueProvider; no flag value is read here.
   */
  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<ManageSubscriptionReporter> reporterProvider;

  private final Provider<SkuDetailsAdapterItemFactory> skuDetailsAdapterItemFactoryProvider;

  private final Provider<SubscriptionMetadataFactory> subscriptionMetadataFactoryProvider;

  /**
   * Only stores the providers; no get() runs yet, so building the factory creates none of the
   * dependencies and does no null checks.
   */
  public ManageSubscriptionViewModel_Factory(
      Provider<InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>> inAppPurchaseOperationsProvider,
      Provider<GetSubscriptionsDetailsUseCaseFactory> getSubscriptionsDetailsUseCaseFactoryProvider,
      Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider,
      Provider<AuthCheckUseCase> authCheckUseCaseProvider,
      Provider<AmazonDeviceDetector> amazonDeviceDetectorProvider,
      Provider<UpcomingPlanDataProvider> upcomingPlanDataProvider,
      Provider<CancellationStateDataProvider> cancellationStateDataProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<SubscriptionProrationProvider> subscriptionProrationProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<ManageSubscriptionReporter> reporterProvider,
      Provider<SkuDetailsAdapterItemFactory> skuDetailsAdapterItemFactoryProvider,
      Provider<SubscriptionMetadataFactory> subscriptionMetadataFactoryProvider) {
    this.inAppPurchaseOperationsProvider = inAppPurchaseOperationsProvider;
    this.getSubscriptionsDetailsUseCaseFactoryProvider = getSubscriptionsDetailsUseCaseFactoryProvider;
    this.authCheckInfoSharedStatePublisherProvider = authCheckInfoSharedStatePublisherProvider;
    this.authCheckUseCaseProvider = authCheckUseCaseProvider;
    this.amazonDeviceDetectorProvider = amazonDeviceDetectorProvider;
    this.upcomingPlanDataProvider = upcomingPlanDataProvider;
    this.cancellationStateDataProvider = cancellationStateDataProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.subscriptionProrationProvider = subscriptionProrationProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.reporterProvider = reporterProvider;
    this.skuDetailsAdapterItemFactoryProvider = skuDetailsAdapterItemFactoryProvider;
    this.subscriptionMetadataFactoryProvider = subscriptionMetadataFactoryProvider;
  }

  @Override
  public ManageSubscriptionViewModel get() {
    // Java evaluates these arguments from left to right, so the providers are called in this exact
    // order, which matters only if a provider has side effects. Each get() of the factory calls
    // each provider once and yields a fresh view model.
    return newInstance(inAppPurchaseOperationsProvider.get(), getSubscriptionsDetailsUseCaseFactoryProvider.get(), authCheckInfoSharedStatePublisherProvider.get(), authCheckUseCaseProvider.get(), amazonDeviceDetectorProvider.get(), upcomingPlanDataProvider.get(), cancellationStateDataProvider.get(), getAppConfigurationUseCaseProvider.get(), subscriptionProrationProvider.get(), featureFlagValueProvider.get(), reporterProvider.get(), skuDetailsAdapterItemFactoryProvider.get(), subscriptionMetadataFactoryProvider.get());
  }

  /**
   * Forwards to the constructor unchanged and returns a new factory on every call, keeping no
   * cache.
   */
  public static ManageSubscriptionViewModel_Factory create(
      Provider<InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>> inAppPurchaseOperationsProvider,
      Provider<GetSubscriptionsDetailsUseCaseFactory> getSubscriptionsDetailsUseCaseFactoryProvider,
      Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider,
      Provider<AuthCheckUseCase> authCheckUseCaseProvider,
      Provider<AmazonDeviceDetector> amazonDeviceDetectorProvider,
      Provider<UpcomingPlanDataProvider> upcomingPlanDataProvider,
      Provider<CancellationStateDataProvider> cancellationStateDataProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<SubscriptionProrationProvider> subscriptionProrationProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<ManageSubscriptionReporter> reporterProvider,
      Provider<SkuDetailsAdapterItemFactory> skuDetailsAdapterItemFactoryProvider,
      Provider<SubscriptionMetadataFactory> subscriptionMetadataFactoryProvider) {
    return new ManageSubscriptionViewModel_Factory(inAppPurchaseOperationsProvider, getSubscriptionsDetailsUseCaseFactoryProvider, authCheckInfoSharedStatePublisherProvider, authCheckUseCaseProvider, amazonDeviceDetectorProvider, upcomingPlanDataProvider, cancellationStateDataProvider, getAppConfigurationUseCaseProvider, subscriptionProrationProvider, featureFlagValueProvider, reporterProvider, skuDetailsAdapterItemFactoryProvider, subscriptionMetadataFactoryProvider);
  }

  /**
   * Builds the view model from ready instances, with no Provider wrappers, so it can be called
   * directly, for example from a test. The arguments pass through in their declared order, and
   * every parameter has a distinct declared type, so swapping two arguments fails to compile
   * unless one type can be assigned to the other.
   */
  public static ManageSubscriptionViewModel newInstance(
      InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel> inAppPurchaseOperations,
      GetSubscriptionsDetailsUseCaseFactory getSubscriptionsDetailsUseCaseFactory,
      AuthCheckInfoSharedStatePublisher authCheckInfoSharedStatePublisher,
      AuthCheckUseCase authCheckUseCase, AmazonDeviceDetector amazonDeviceDetector,
      UpcomingPlanDataProvider upcomingPlanDataProvider,
      CancellationStateDataProvider cancellationStateDataProvider,
      GetAppConfigurationUseCase getAppConfigurationUseCase,
      SubscriptionProrationProvider subscriptionProrationProvider,
      FeatureFlagValueProvider featureFlagValueProvider, ManageSubscriptionReporter reporter,
      SkuDetailsAdapterItemFactory skuDetailsAdapterItemFactory,
      SubscriptionMetadataFactory subscriptionMetadataFactory) {
    return new ManageSubscriptionViewModel(inAppPurchaseOperations, getSubscriptionsDetailsUseCaseFactory, authCheckInfoSharedStatePublisher, authCheckUseCase, amazonDeviceDetector, upcomingPlanDataProvider, cancellationStateDataProvider, getAppConfigurationUseCase, subscriptionProrationProvider, featureFlagValueProvider, reporter, skuDetailsAdapterItemFactory, subscriptionMetadataFactory);
  }
}
