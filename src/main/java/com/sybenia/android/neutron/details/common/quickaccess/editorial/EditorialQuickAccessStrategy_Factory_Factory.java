/*
 * Builds EditorialQuickAccessStrategy.Factory instances for Dagger from five providers: reporter,
 * lock check, editorial quick-access item use case, playability and feature flags. The providers
 * are kept in final fields. Each get() resolves them in that order and passes the values to
 * newInstance, which calls the Factory constructor. create is a static shortcut to this class's
 * constructor, and newInstance can also be called directly with resolved values.
 */
package com.sybenia.android.neutron.details.common.quickaccess.editorial;

import com.sybenia.android.neutron.details.common.quickaccess.editorial.usecases.GetEditorialQuickAccessItemUseCase;
import com.sybenia.android.neutron.details.common.reporting.QuickAccessReporter;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase;
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The doubled Factory in the class name follows Dagger's naming for a nested class. The type
 * produced is the nested EditorialQuickAccessStrategy.Factory, not the strategy itself.
 */
public final class EditorialQuickAccessStrategy_Factory_Factory implements Factory<EditorialQuickAccessStrategy.Factory> {
  private final Provider<QuickAccessReporter> quickAccessReporterProvider;

  private final Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider;

  private final Provider<GetEditorialQuickAccessItemUseCase> getEditorialQuickAccessItemUseCaseProvider;

  private final Provider<PlayabilityProvider> playabilityProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public EditorialQuickAccessStrategy_Factory_Factory(
      Provider<QuickAccessReporter> quickAccessReporterProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider,
      Provider<GetEditorialQuickAccessItemUseCase> getEditorialQuickAccessItemUseCaseProvider,
      Provider<PlayabilityProvider> playabilityProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.quickAccessReporterProvider = quickAccessReporterProvider;
    this.shouldDisplayLockUseCaseProvider = shouldDisplayLockUseCaseProvider;
    this.getEditorialQuickAccessItemUseCaseProvider = getEditorialQuickAccessItemUseCaseProvider;
    this.playabilityProvider = playabilityProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public EditorialQuickAccessStrategy.Factory get() {
    // Constructs a new EditorialQuickAccessStrategy.Factory on every call. Nothing here caches the
    // result, so any sharing has to come from the scope under which the graph binds this factory.
    return newInstance(quickAccessReporterProvider.get(), shouldDisplayLockUseCaseProvider.get(), getEditorialQuickAccessItemUseCaseProvider.get(), playabilityProvider.get(), featureFlagValueProvider.get());
  }

  public static EditorialQuickAccessStrategy_Factory_Factory create(
      Provider<QuickAccessReporter> quickAccessReporterProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider,
      Provider<GetEditorialQuickAccessItemUseCase> getEditorialQuickAccessItemUseCaseProvider,
      Provider<PlayabilityProvider> playabilityProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new EditorialQuickAccessStrategy_Factory_Factory(quickAccessReporterProvider, shouldDisplayLockUseCaseProvider, getEditorialQuickAccessItemUseCaseProvider, playabilityProvider, featureFlagValueProvider);
  }

  /**
   * Passes its arguments to the Factory constructor in the order received, and get() supplies them
   * in the same order. A change to that constructor's parameters therefore has to be carried into
   * both places.
   */
  public static EditorialQuickAccessStrategy.Factory newInstance(
      QuickAccessReporter quickAccessReporter, ShouldDisplayLockUseCase shouldDisplayLockUseCase,
      GetEditorialQuickAccessItemUseCase getEditorialQuickAccessItemUseCase,
      PlayabilityProvider playabilityProvider, FeatureFlagValueProvider featureFlagValueProvider) {
    return new EditorialQuickAccessStrategy.Factory(quickAccessReporter, shouldDisplayLockUseCase, getEditorialQuickAccessItemUseCase, playabilityProvider, featureFlagValueProvider);
  }
}
