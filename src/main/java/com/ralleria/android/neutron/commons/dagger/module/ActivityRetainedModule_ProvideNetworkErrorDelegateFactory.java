/*
 * Supplies the ErrorViewModelDelegate bound by ActivityRetainedModule.provideNetworkErrorDelegate,
 * built from a NetworkErrorViewModelDelegateFactory pulled from the stored provider. get()
 * resolves that provider and forwards to the static helper, which null-checks the module's result.
 * create() and the constructor are interchangeable ways to build this factory.
 */
package com.ralleria.android.neutron.commons.dagger.module;

import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;
import com.ralleria.android.neutron.commons.viewmodel.error.NetworkErrorViewModelDelegateFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityRetainedModule_ProvideNetworkErrorDelegateFactory implements Factory<ErrorViewModelDelegate> {
  private final ActivityRetainedModule module;

  /**
   * Resolved lazily: get() calls it each time, so the NetworkErrorViewModelDelegateFactory is not
   * fetched while this factory is only being built.
   */
  private final Provider<NetworkErrorViewModelDelegateFactory> networkErrorViewModelDelegateFactoryProvider;

  public ActivityRetainedModule_ProvideNetworkErrorDelegateFactory(
      ActivityRetainedModule module,
      Provider<NetworkErrorViewModelDelegateFactory> networkErrorViewModelDelegateFactoryProvider) {
    this.module = module;
    this.networkErrorViewModelDelegateFactoryProvider = networkErrorViewModelDelegateFactoryProvider;
  }

  @Override
  public ErrorViewModelDelegate get() {
    return provideNetworkErrorDelegate(module, networkErrorViewModelDelegateFactoryProvider.get());
  }

  public static ActivityRetainedModule_ProvideNetworkErrorDelegateFactory create(
      ActivityRetainedModule module,
      Provider<NetworkErrorViewModelDelegateFactory> networkErrorViewModelDelegateFactoryProvider) {
    return new ActivityRetainedModule_ProvideNetworkErrorDelegateFactory(module, networkErrorViewModelDelegateFactoryProvider);
  }

  public static ErrorViewModelDelegate provideNetworkErrorDelegate(ActivityRetainedModule instance,
      NetworkErrorViewModelDelegateFactory factory) {
    // The declared return type is the ErrorViewModelDelegate interface, and a null from the module
    // throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkErrorDelegate(factory));
  }
}
