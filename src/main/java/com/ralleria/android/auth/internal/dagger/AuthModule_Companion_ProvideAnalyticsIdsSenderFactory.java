/*
 * Supplies an AnalyticsIdsSender by collecting seven dependencies from their Providers and handing
 * them to AuthModule.Companion.provideAnalyticsIdsSender. The constructor or create stores the
 * Providers. get() resolves each one at call time and forwards them to the static
 * provideAnalyticsIdsSender, which rejects a null result. Nothing is cached here, so every get()
 * call asks each Provider again and calls the module method again.
 */
package com.ralleria.android.auth.internal.dagger;

import android.app.Application;

import androidx.work.WorkManager;

import com.ralleria.android.auth.internal.analytics.repository.AnalyticsIdsRepository;
import com.ralleria.android.auth.internal.analytics.repository.AnalyticsIdsSender;
import com.ralleria.android.auth.internal.analytics.repository.AnalyticsIdsStore;
import com.ralleria.android.auth.internal.analytics.repository.ShouldSendDecisionMaker;
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter;
import com.ralleria.android.work.ExtendableWorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_Companion_ProvideAnalyticsIdsSenderFactory implements Factory<AnalyticsIdsSender> {
  /**
   * The Providers are resolved lazily, and none is touched until get() runs, so building this
   * factory never builds an Application, a WorkManager or any other dependency.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AnalyticsIdsStore> analyticsIdsStoreProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<ExtendableWorkerFactory> workerFactoryProvider;

  private final Provider<AnalyticsIdsRepository> analyticsIdsRepositoryProvider;

  private final Provider<ShouldSendDecisionMaker> shouldSendDecisionMakerProvider;

  private final Provider<NetworkErrorModelConverter> networkErrorModelConverterProvider;

  public AuthModule_Companion_ProvideAnalyticsIdsSenderFactory(
      Provider<Application> applicationProvider,
      Provider<AnalyticsIdsStore> analyticsIdsStoreProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<ExtendableWorkerFactory> workerFactoryProvider,
      Provider<AnalyticsIdsRepository> analyticsIdsRepositoryProvider,
      Provider<ShouldSendDecisionMaker> shouldSendDecisionMakerProvider,
      Provider<NetworkErrorModelConverter> networkErrorModelConverterProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsIdsStoreProvider = analyticsIdsStoreProvider;
    this.workManagerProvider = workManagerProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.analyticsIdsRepositoryProvider = analyticsIdsRepositoryProvider;
    this.shouldSendDecisionMakerProvider = shouldSendDecisionMakerProvider;
    this.networkErrorModelConverterProvider = networkErrorModelConverterProvider;
  }

  @Override
  public AnalyticsIdsSender get() {
    // Java evaluates arguments left to right, so the Providers are asked in declaration order,
    // from the Application to the NetworkErrorModelConverter. If one of them throws, the later
    // ones are never asked and no sender is built.
    return provideAnalyticsIdsSender(applicationProvider.get(), analyticsIdsStoreProvider.get(), workManagerProvider.get(), workerFactoryProvider.get(), analyticsIdsRepositoryProvider.get(), shouldSendDecisionMakerProvider.get(), networkErrorModelConverterProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same seven Providers in the same order. All
   * seven types differ, so passing them in the wrong order does not compile.
   */
  public static AuthModule_Companion_ProvideAnalyticsIdsSenderFactory create(
      Provider<Application> applicationProvider,
      Provider<AnalyticsIdsStore> analyticsIdsStoreProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<ExtendableWorkerFactory> workerFactoryProvider,
      Provider<AnalyticsIdsRepository> analyticsIdsRepositoryProvider,
      Provider<ShouldSendDecisionMaker> shouldSendDecisionMakerProvider,
      Provider<NetworkErrorModelConverter> networkErrorModelConverterProvider) {
    return new AuthModule_Companion_ProvideAnalyticsIdsSenderFactory(applicationProvider, analyticsIdsStoreProvider, workManagerProvider, workerFactoryProvider, analyticsIdsRepositoryProvider, shouldSendDecisionMakerProvider, networkErrorModelConverterProvider);
  }

  public static AnalyticsIdsSender provideAnalyticsIdsSender(Application application,
      AnalyticsIdsStore analyticsIdsStore, WorkManager workManager,
      ExtendableWorkerFactory workerFactory, AnalyticsIdsRepository analyticsIdsRepository,
      ShouldSendDecisionMaker shouldSendDecisionMaker,
      NetworkErrorModelConverter networkErrorModelConverter) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get() or of this method always receive a non-null sender.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideAnalyticsIdsSender(application, analyticsIdsStore, workManager, workerFactory, analyticsIdsRepository, shouldSendDecisionMaker, networkErrorModelConverter));
  }
}
