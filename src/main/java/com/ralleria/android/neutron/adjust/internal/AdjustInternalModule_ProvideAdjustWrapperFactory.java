/*
 * Adapts AdjustInternalModule.provideAdjustWrapper to Dagger's Factory interface. get() resolves a
 * DownloadAdvertIdUseCase and passes it with the module instance to the static helper, which calls
 * the module and refuses a null wrapper.
 */
package com.ralleria.android.neutron.adjust.internal;

import com.quadafen.util.advertising.id.DownloadAdvertIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdjustInternalModule_ProvideAdjustWrapperFactory implements Factory<AdjustWrapper> {
  private final AdjustInternalModule module;

  private final Provider<DownloadAdvertIdUseCase> downloadAdvertIdUseCaseProvider;

  public AdjustInternalModule_ProvideAdjustWrapperFactory(AdjustInternalModule module,
      Provider<DownloadAdvertIdUseCase> downloadAdvertIdUseCaseProvider) {
    this.module = module;
    this.downloadAdvertIdUseCaseProvider = downloadAdvertIdUseCaseProvider;
  }

  @Override
  public AdjustWrapper get() {
    // The use case is resolved on every call, and the module method runs again each time. No
    // instance is cached here.
    return provideAdjustWrapper(module, downloadAdvertIdUseCaseProvider.get());
  }

  public static AdjustInternalModule_ProvideAdjustWrapperFactory create(AdjustInternalModule module,
      Provider<DownloadAdvertIdUseCase> downloadAdvertIdUseCaseProvider) {
    return new AdjustInternalModule_ProvideAdjustWrapperFactory(module, downloadAdvertIdUseCaseProvider);
  }

  public static AdjustWrapper provideAdjustWrapper(AdjustInternalModule instance,
      DownloadAdvertIdUseCase downloadAdvertIdUseCase) {
    // A null from the module method becomes a NullPointerException thrown by
    // checkNotNullFromProvides, instead of a null AdjustWrapper reaching the code that asked for
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideAdjustWrapper(downloadAdvertIdUseCase));
  }
}
