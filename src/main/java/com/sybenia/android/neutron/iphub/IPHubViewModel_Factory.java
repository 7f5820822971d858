/*
 * Builds IPHubViewModel instances by taking one value from each of seven Providers and passing
 * them to the view-model constructor. The constructor and create store the providers. get resolves
 * them on every call, and newInstance is the single construction step used by get; callers that
 * already hold the dependencies can also call it directly. The class keeps no state beyond the
 * providers and caches nothing, so whether two view models share a header, use case or screen
 * depends only on what each Provider returns.
 */
package com.sybenia.android.neutron.iphub;

import com.sybenia.android.neutron.iphub.header.HeaderViewModelImpl;
import com.sybenia.android.neutron.iphub.navigation.IpHubNavDirectionMapper;
import com.sybenia.android.neutron.iphub.reporting.IpHubReporter;
import com.sybenia.android.neutron.iphub.rows.RowViewModelFactory;
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenUseCase;
import com.quadafen.executor.CoroutineDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IPHubViewModel_Factory implements Factory<IPHubViewModel> {
  /**
   * Providers are kept unresolved, so building this factory creates none of the dependencies; they
   * are created only when get runs.
   */
  private final Provider<HeaderViewModelImpl> headerViewModelProvider;

  private final Provider<GetScreenUseCase> getScreenUseCaseProvider;

  private final Provider<IpHubScreen> ipHubScreenProvider;

  private final Provider<RowViewModelFactory> rowFactoryProvider;

  /**
   * Supplies the IpHubNavDirectionMapper that the view model receives as its cardActionMapper
   * argument.
   */
  private final Provider<IpHubNavDirectionMapper> cardActionMapperProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<IpHubReporter> reporterProvider;

  public IPHubViewModel_Factory(Provider<HeaderViewModelImpl> headerViewModelProvider,
      Provider<GetScreenUseCase> getScreenUseCaseProvider,
      Provider<IpHubScreen> ipHubScreenProvider, Provider<RowViewModelFactory> rowFactoryProvider,
      Provider<IpHubNavDirectionMapper> cardActionMapperProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<IpHubReporter> reporterProvider) {
    this.headerViewModelProvider = headerViewModelProvider;
    this.getScreenUseCaseProvider = getScreenUseCaseProvider;
    this.ipHubScreenProvider = ipHubScreenProvider;
    this.rowFactoryProvider = rowFactoryProvider;
    this.cardActionMapperProvider = cardActionMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public IPHubViewModel get() {
    // Each call resolves every provider once, in constructor-parameter order, and yields a new
    // view model. The arguments are positional, so this order must keep matching newInstance; if
    // any provider throws, no view model is built.
    return newInstance(headerViewModelProvider.get(), getScreenUseCaseProvider.get(), ipHubScreenProvider.get(), rowFactoryProvider.get(), cardActionMapperProvider.get(), dispatcherProvider.get(), reporterProvider.get());
  }

  public static IPHubViewModel_Factory create(
      Provider<HeaderViewModelImpl> headerViewModelProvider,
      Provider<GetScreenUseCase> getScreenUseCaseProvider,
      Provider<IpHubScreen> ipHubScreenProvider, Provider<RowViewModelFactory> rowFactoryProvider,
      Provider<IpHubNavDirectionMapper> cardActionMapperProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<IpHubReporter> reporterProvider) {
    // Only forwards to the constructor and checks nothing, so a null provider shows up later as a
    // NullPointerException inside get.
    return new IPHubViewModel_Factory(headerViewModelProvider, getScreenUseCaseProvider, ipHubScreenProvider, rowFactoryProvider, cardActionMapperProvider, dispatcherProvider, reporterProvider);
  }

  public static IPHubViewModel newInstance(HeaderViewModelImpl headerViewModel,
      GetScreenUseCase getScreenUseCase, IpHubScreen ipHubScreen, RowViewModelFactory rowFactory,
      IpHubNavDirectionMapper cardActionMapper, CoroutineDispatcherProvider dispatcher,
      IpHubReporter reporter) {
    // Builds the view model directly from ready dependencies, with no provider involved.
    return new IPHubViewModel(headerViewModel, getScreenUseCase, ipHubScreen, rowFactory, cardActionMapper, dispatcher, reporter);
  }
}
