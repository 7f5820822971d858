/*
 * Builds BindableIpHubViewModel instances from nine providers. These are the header, screen use
 * case, screen, row factory, navigation mapper, dispatcher and reporter dependencies that
 * IPHubViewModel_Factory also takes, plus a SavedStateHandle first and a
 * ModuleCarouselViewHeightProvider last. create or the constructor stores the providers, get
 * resolves each one once per call, and newInstance is the single place the BindableIpHubViewModel
 * constructor is invoked. No instance is cached, so each get yields a new view model whose
 * dependencies are whatever the providers return at that moment.
 */
package com.sybenia.android.neutron.iphub.ui;

import androidx.lifecycle.SavedStateHandle;

import com.sybenia.android.neutron.enhancedcards.module.ModuleCarouselViewHeightProvider;
import com.sybenia.android.neutron.iphub.IpHubScreen;
import com.sybenia.android.neutron.iphub.header.HeaderViewModelImpl;
import com.sybenia.android.neutron.iphub.navigation.IpHubNavDirectionMapper;
import com.sybenia.android.neutron.iphub.reporting.IpHubReporter;
import com.sybenia.android.neutron.iphub.rows.RowViewModelFactory;
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenUseCase;
import com.quadafen.executor.CoroutineDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindableIpHubViewModel_Factory implements Factory<BindableIpHubViewModel> {
  /**
   * Resolved first in get because SavedStateHandle is the first parameter of the
   * BindableIpHubViewModel constructor.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<HeaderViewModelImpl> headerViewModelProvider;

  private final Provider<GetScreenUseCase> getScreenUseCaseProvider;

  private final Provider<IpHubScreen> ipHubScreenProvider;

  private final Provider<RowViewModelFactory> rowFactoryProvider;

  private final Provider<IpHubNavDirectionMapper> cardActionMapperProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<IpHubReporter> reporterProvider;

  /**
   * The one dependency IPHubViewModel_Factory does not take; it is passed as the last constructor
   * argument.
   */
  private final Provider<ModuleCarouselViewHeightProvider> moduleHeightProvider;

  public BindableIpHubViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HeaderViewModelImpl> headerViewModelProvider,
      Provider<GetScreenUseCase> getScreenUseCaseProvider,
      Provider<IpHubScreen> ipHubScreenProvider, Provider<RowViewModelFactory> rowFactoryProvider,
      Provider<IpHubNavDirectionMapper> cardActionMapperProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<IpHubReporter> reporterProvider,
      Provider<ModuleCarouselViewHeightProvider> moduleHeightProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.headerViewModelProvider = headerViewModelProvider;
    this.getScreenUseCaseProvider = getScreenUseCaseProvider;
    this.ipHubScreenProvider = ipHubScreenProvider;
    this.rowFactoryProvider = rowFactoryProvider;
    this.cardActionMapperProvider = cardActionMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.reporterProvider = reporterProvider;
    this.moduleHeightProvider = moduleHeightProvider;
  }

  @Override
  public BindableIpHubViewModel get() {
    // All nine arguments are positional. Swapping two providers of different types would not
    // compile, but the order must still track the constructor whenever parameters change. A
    // provider that throws aborts the call before the view model exists.
    return newInstance(savedStateHandleProvider.get(), headerViewModelProvider.get(), getScreenUseCaseProvider.get(), ipHubScreenProvider.get(), rowFactoryProvider.get(), cardActionMapperProvider.get(), dispatcherProvider.get(), reporterProvider.get(), moduleHeightProvider.get());
  }

  public static BindableIpHubViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HeaderViewModelImpl> headerViewModelProvider,
      Provider<GetScreenUseCase> getScreenUseCaseProvider,
      Provider<IpHubScreen> ipHubScreenProvider, Provider<RowViewModelFactory> rowFactoryProvider,
      Provider<IpHubNavDirectionMapper> cardActionMapperProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<IpHubReporter> reporterProvider,
      Provider<ModuleCarouselViewHeightProvider> moduleHeightProvider) {
    // Does no validation; a null provider is only noticed when get dereferences it.
    return new BindableIpHubViewModel_Factory(savedStateHandleProvider, headerViewModelProvider, getScreenUseCaseProvider, ipHubScreenProvider, rowFactoryProvider, cardActionMapperProvider, dispatcherProvider, reporterProvider, moduleHeightProvider);
  }

  public static BindableIpHubViewModel newInstance(SavedStateHandle savedStateHandle,
      HeaderViewModelImpl headerViewModel, GetScreenUseCase getScreenUseCase,
      IpHubScreen ipHubScreen, RowViewModelFactory rowFactory,
      IpHubNavDirectionMapper cardActionMapper, CoroutineDispatcherProvider dispatcher,
      IpHubReporter reporter, ModuleCarouselViewHeightProvider moduleHeightProvider) {
    // Builds a new view model on every call without any provider, so a caller holding all nine
    // dependencies can construct one directly.
    return new BindableIpHubViewModel(savedStateHandle, headerViewModel, getScreenUseCase, ipHubScreen, rowFactory, cardActionMapper, dispatcher, reporter, moduleHeightProvider);
  }
}
