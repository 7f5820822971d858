/*
 * Builds SubscriptionViewModel instances from fourteen dependencies, each held as a Provider. The
 * constructor and create() only store the providers. get() asks each provider for a value in a
 * fixed order and hands them to newInstance, which passes them to the view model constructor in
 * that same order. Each get() call asks every provider again, so whether the view model receives
 * shared or fresh dependencies depends on how those providers are scoped, not on this class.
 * Callers that already hold the dependencies can call newInstance directly and skip the providers.
 */
package com.sybenia.android.neutron.account.settings.subscription;

import com.sybenia.android.neutron.account.settings.reporting.AccountSettingsReporter;
import com.sybenia.android.neutron.subscription.utils.CancellationStateDataProvider;
import com.sybenia.android.neutron.subscription.utils.PeriodFormatter;
import com.sybenia.android.neutron.subscription.utils.UpcomingPlanDataProvider;
import com.sybenia.shared.android.device.AmazonDeviceDetector;
import com.ralleria.android.auth.api.base.model.NetworkErrorModel;
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails;
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations;
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher;
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase;
import com.ralleria.android.neutron.auth.usecase.purchase.GetSubscriptionsDetailsUseCaseFactory;
import com.ralleria.android.neutron.auth.usecase.subscription.ManageSubscriptionAvailableUseCase;
import com.ralleria.android.neutron.auth.usecase.user.GetUserSubscriptionPeriodUseCase;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository;
import com.ralleria.android.neutron.modulesapi.auth.AuthRoadblockConfigValueProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Factory lets the dependency graph treat this class as the source of
 * SubscriptionViewModel and obtain instances through get().
 */
public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  /**
   * Each field is final and is set once by the constructor, so a factory keeps the same fourteen
   * sources for its whole life.
   */
  private final Provider<AuthRoadblockConfigValueProvider> roadblockConfigValueProvider;

  private final Provider<ManageSubscriptionAvailableUseCase> manageSubscriptionAvailableUseCaseProvider;

  /**
   * The provider must produce InAppPurchaseOperations with exactly these two type arguments,
   * matching the view model constructor parameter.
   */
  private final Provider<InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>> inAppPurchaseOperationsProvider;

  private final Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider;

  private final Provider<GetSubscriptionsDetailsUseCaseFactory> getSubscriptionsDetailsUseCaseFactoryProvider;

  private final Provider<UpcomingPlanDataProvider> upcomingPlanDataProvider;

  private final Provider<CancellationStateDataProvider> cancellationStateDataProvider;

  private final Provider<GetUserSubscriptionPeriodUseCase> getUserSubscriptionPeriodUseCaseProvider;

  private final Provider<AccountSettingsReporter> reporterProvider;

  private final Provider<PeriodFormatter> periodFormatterProvider;

  private final Provider<AmazonDeviceDetector> amazonDeviceDetectorProvider;

  private final Provider<AuthCheckUseCase> authCheckUseCaseProvider;

  private final Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get(). Nothing
   * here checks for null, so a null provider fails only later, with a NullPointerException inside
   * get().
   */
  public SubscriptionViewModel_Factory(
      Provider<AuthRoadblockConfigValueProvider> roadblockConfigValueProvider,
      Provider<ManageSubscriptionAvailableUseCase> manageSubscriptionAvailableUseCaseProvider,
      Provider<InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>> inAppPurchaseOperationsProvider,
      Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider,
      Provider<GetSubscriptionsDetailsUseCaseFactory> getSubscriptionsDetailsUseCaseFactoryProvider,
      Provider<UpcomingPlanDataProvider> upcomingPlanDataProvider,
      Provider<CancellationStateDataProvider> cancellationStateDataProvider,
      Provider<GetUserSubscriptionPeriodUseCase> getUserSubscriptionPeriodUseCaseProvider,
      Provider<AccountSettingsReporter> reporterProvider,
      Provider<PeriodFormatter> periodFormatterProvider,
      Provider<AmazonDeviceDetector> amazonDeviceDetectorProvider,
      Provider<AuthCheckUseCase> authCheckUseCaseProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.roadblockConfigValueProvider = roadblockConfigValueProvider;
    this.manageSubscriptionAvailableUseCaseProvider = manageSubscriptionAvailableUseCaseProvider;
    this.inAppPurchaseOperationsProvider = inAppPurchaseOperationsProvider;
    this.authCheckInfoSharedStatePublisherProvider = authCheckInfoSharedStatePublisherProvider;
    this.getSubscriptionsDetailsUseCaseFactoryProvider = getSubscriptionsDetailsUseCaseFactoryProvider;
    this.upcomingPlanDataProvider = upcomingPlanDataProvider;
    this.cancellationStateDataProvider = cancellationStateDataProvider;
    this.getUserSubscriptionPeriodUseCaseProvider = getUserSubscriptionPeriodUseCaseProvider;
    this.reporterProvider = reporterProvider;
    this.periodFormatterProvider = periodFormatterProvider;
    this.amazonDeviceDetectorProvider = amazonDeviceDetectorProvider;
    this.authCheckUseCaseProvider = authCheckUseCaseProvider;
    this.authCheckInfoRepositoryProvider = authCheckInfoRepositoryProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // The providers are called left to right, so a provider that throws stops the build before the
    // later providers run, and no view model is created. Adding a dependency means adding it at
    // the same position in the field list, the constructor, create(), this call and newInstance.
    return newInstance(roadblockConfigValueProvider.get(), manageSubscriptionAvailableUseCaseProvider.get(), inAppPurchaseOperationsProvider.get(), authCheckInfoSharedStatePublisherProvider.get(), getSubscriptionsDetailsUseCaseFactoryProvider.get(), upcomingPlanDataProvider.get(), cancellationStateDataProvider.get(), getUserSubscriptionPeriodUseCaseProvider.get(), reporterProvider.get(), periodFormatterProvider.get(), amazonDeviceDetectorProvider.get(), authCheckUseCaseProvider.get(), authCheckInfoRepositoryProvider.get(), featureFlagValueProvider.get());
  }

  /**
   * Static entry point that forwards to the constructor unchanged. The argument order is the same
   * as the constructor's.
   */
  public static SubscriptionViewModel_Factory create(
      Provider<AuthRoadblockConfigValueProvider> roadblockConfigValueProvider,
      Provider<ManageSubscriptionAvailableUseCase> manageSubscriptionAvailableUseCaseProvider,
      Provider<InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>> inAppPurchaseOperationsProvider,
      Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider,
      Provider<GetSubscriptionsDetailsUseCaseFactory> getSubscriptionsDetailsUseCaseFactoryProvider,
      Provider<UpcomingPlanDataProvider> upcomingPlanDataProvider,
      Provider<CancellationStateDataProvider> cancellationStateDataProvider,
      Provider<GetUserSubscriptionPeriodUseCase> getUserSubscriptionPeriodUseCaseProvider,
      Provider<AccountSettingsReporter> reporterProvider,
      Provider<PeriodFormatter> periodFormatterProvider,
      Provider<AmazonDeviceDetector> amazonDeviceDetectorProvider,
      Provider<AuthCheckUseCase> authCheckUseCaseProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new SubscriptionViewModel_Factory(roadblockConfigValueProvider, manageSubscriptionAvailableUseCaseProvider, inAppPurchaseOperationsProvider, authCheckInfoSharedStatePublisherProvider, getSubscriptionsDetailsUseCaseFactoryProvider, upcomingPlanDataProvider, cancellationStateDataProvider, getUserSubscriptionPeriodUseCaseProvider, reporterProvider, periodFormatterProvider, amazonDeviceDetectorProvider, authCheckUseCaseProvider, authCheckInfoRepositoryProvider, featureFlagValueProvider);
  }

  /**
   * Every parameter has a different type, so the compiler rejects a call with two dependencies
   * swapped instead of letting it build a misconfigured view model.
   */
  public static SubscriptionViewModel newInstance(
      AuthRoadblockConfigValueProvider roadblockConfigValueProvider,
      ManageSubscriptionAvailableUseCase manageSubscriptionAvailableUseCase,
      InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel> inAppPurchaseOperations,
      AuthCheckInfoSharedStatePublisher authCheckInfoSharedStatePublisher,
      GetSubscriptionsDetailsUseCaseFactory getSubscriptionsDetailsUseCaseFactory,
      UpcomingPlanDataProvider upcomingPlanDataProvider,
      CancellationStateDataProvider cancellationStateDataProvider,
      GetUserSubscriptionPeriodUseCase getUserSubscriptionPeriodUseCase,
      AccountSettingsReporter reporter, PeriodFormatter periodFormatter,
      AmazonDeviceDetector amazonDeviceDetector, AuthCheckUseCase authCheckUseCase,
      AuthCheckInfoRepository authCheckInfoRepository,
      FeatureFlagValueProvider featureFlagValueProvider) {
    // The arguments are passed through without null checks, unlike the Preconditions-checked
    // results in the module-backed factories.
    return new SubscriptionViewModel(roadblockConfigValueProvider, manageSubscriptionAvailableUseCase, inAppPurchaseOperations, authCheckInfoSharedStatePublisher, getSubscriptionsDetailsUseCaseFactory, upcomingPlanDataProvider, cancellationStateDataProvider, getUserSubscriptionPeriodUseCase, reporter, periodFormatter, amazonDeviceDetector, authCheckUseCase, authCheckInfoRepository, featureFlagValueProvider);
  }
}
