/*
 * Creates ProviderSectionViewModel instances by collecting nine dependencies through providers and
 * handing them straight to the view model constructor. Unlike the module-backed factories, it
 * calls the constructor itself and adds no null check. get() resolves every provider on each call
 * and builds a new view model, so nothing is cached between calls. Each instance receives whatever
 * the providers hand out at that moment, so sharing between view models depends on how those
 * providers are scoped.
 */
package com.ralleria.android.neutron.settings.grownups.commons.internal.provider;

import com.ralleria.android.auth.api.base.model.NetworkErrorModel;
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails;
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations;
import com.ralleria.android.neutron.auth.usecase.check.DropContentAccessUseCase;
import com.ralleria.android.neutron.auth.usecase.subscription.ManageSubscriptionAvailableUseCase;
import com.ralleria.android.neutron.modulesapi.bento.EntryLocation;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.roadblock.RoadblockVisibilityPolicyProvider;
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.delegate.ProviderSectionViewModelDelegate;
import com.ralleria.android.neutron.settings.grownups.commons.internal.reporting.SettingsScreenReporter;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;
import com.quadafen.playplex.reporting.ReportValueTrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderSectionViewModel_Factory implements Factory<ProviderSectionViewModel> {
  /**
   * The generic arguments fix the operations to BoughtSubscriptionsDetails results and
   * NetworkErrorModel errors, the same pair the view model constructor takes.
   */
  private final Provider<InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>> inAppPurchaseOperationsProvider;

  private final Provider<GetAuthProviderUseCase> getAuthProviderUseCaseProvider;

  private final Provider<ProviderSectionViewModelDelegate> delegateProvider;

  /**
   * The view model receives a ReferenceHolder around AppConfiguration, not a configuration value.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<DropContentAccessUseCase> dropContentAccessUseCaseProvider;

  private final Provider<RoadblockVisibilityPolicyProvider> roadblockPolicyProvider;

  private final Provider<ManageSubscriptionAvailableUseCase> manageSubscriptionAvailableUseCaseProvider;

  private final Provider<ReportValueTrackingManager<EntryLocation>> entryLocationTrackerProvider;

  private final Provider<SettingsScreenReporter> reporterProvider;

  /**
   * Only stores the providers without calling them, so building the factory creates no
   * dependencies; that happens in get().
   */
  public ProviderSectionViewModel_Factory(
      Provider<InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>> inAppPurchaseOperationsProvider,
      Provider<GetAuthProviderUseCase> getAuthProviderUseCaseProvider,
      Provider<ProviderSectionViewModelDelegate> delegateProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<DropContentAccessUseCase> dropContentAccessUseCaseProvider,
      Provider<RoadblockVisibilityPolicyProvider> roadblockPolicyProvider,
      Provider<ManageSubscriptionAvailableUseCase> manageSubscriptionAvailableUseCaseProvider,
      Provider<ReportValueTrackingManager<EntryLocation>> entryLocationTrackerProvider,
      Provider<SettingsScreenReporter> reporterProvider) {
    this.inAppPurchaseOperationsProvider = inAppPurchaseOperationsProvider;
    this.getAuthProviderUseCaseProvider = getAuthProviderUseCaseProvider;
    this.delegateProvider = delegateProvider;
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.dropContentAccessUseCaseProvider = dropContentAccessUseCaseProvider;
    this.roadblockPolicyProvider = roadblockPolicyProvider;
    this.manageSubscriptionAvailableUseCaseProvider = manageSubscriptionAvailableUseCaseProvider;
    this.entryLocationTrackerProvider = entryLocationTrackerProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public ProviderSectionViewModel get() {
    // All nine providers are resolved in declaration order before the constructor runs, and their
    // values are passed positionally, so this order must match newInstance's parameter list.
    return newInstance(inAppPurchaseOperationsProvider.get(), getAuthProviderUseCaseProvider.get(), delegateProvider.get(), appConfigurationHolderProvider.get(), dropContentAccessUseCaseProvider.get(), roadblockPolicyProvider.get(), manageSubscriptionAvailableUseCaseProvider.get(), entryLocationTrackerProvider.get(), reporterProvider.get());
  }

  /**
   * Equivalent to calling the constructor; each call returns a new factory around the given
   * providers.
   */
  public static ProviderSectionViewModel_Factory create(
      Provider<InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>> inAppPurchaseOperationsProvider,
      Provider<GetAuthProviderUseCase> getAuthProviderUseCaseProvider,
      Provider<ProviderSectionViewModelDelegate> delegateProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<DropContentAccessUseCase> dropContentAccessUseCaseProvider,
      Provider<RoadblockVisibilityPolicyProvider> roadblockPolicyProvider,
      Provider<ManageSubscriptionAvailableUseCase> manageSubscriptionAvailableUseCaseProvider,
      Provider<ReportValueTrackingManager<EntryLocation>> entryLocationTrackerProvider,
      Provider<SettingsScreenReporter> reporterProvider) {
    return new ProviderSectionViewModel_Factory(inAppPurchaseOperationsProvider, getAuthProviderUseCaseProvider, delegateProvider, appConfigurationHolderProvider, dropContentAccessUseCaseProvider, roadblockPolicyProvider, manageSubscriptionAvailableUseCaseProvider, entryLocationTrackerProvider, reporterProvider);
  }

  /**
   * Builds the view model from ready values and bypasses the providers, for callers that already
   * hold every dependency.
   */
  public static ProviderSectionViewModel newInstance(
      InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel> inAppPurchaseOperations,
      GetAuthProviderUseCase getAuthProviderUseCase,
      ProviderSectionViewModelDelegate delegate,
      ReferenceHolder<AppConfiguration> appConfigurationHolder,
      DropContentAccessUseCase dropContentAccessUseCase,
      RoadblockVisibilityPolicyProvider roadblockPolicy,
      ManageSubscriptionAvailableUseCase manageSubscriptionAvailableUseCase,
      ReportValueTrackingManager<EntryLocation> entryLocationTracker,
      SettingsScreenReporter reporter) {
    // No null checks here; any null argument goes straight into the view model constructor.
    return new ProviderSectionViewModel(inAppPurchaseOperations, getAuthProviderUseCase, delegate, appConfigurationHolder, dropContentAccessUseCase, roadblockPolicy, manageSubscriptionAvailableUseCase, entryLocationTracker, reporter);
  }
}
