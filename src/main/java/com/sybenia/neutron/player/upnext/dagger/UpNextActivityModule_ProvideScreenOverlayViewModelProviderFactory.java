/*
 * Supplies an ExternalViewModelProvider for ScreenOverlayViewModel by passing the current
 * FragmentActivity to UpNextActivityModule. get() resolves the activity on each call and delegates
 * to the static provide method, which rejects a null result.
 */
package com.sybenia.neutron.player.upnext.dagger;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.player.ScreenOverlayViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpNextActivityModule_ProvideScreenOverlayViewModelProviderFactory implements Factory<ExternalViewModelProvider<ScreenOverlayViewModel>> {
  private final UpNextActivityModule module;

  private final Provider<FragmentActivity> fragmentActivityProvider;

  public UpNextActivityModule_ProvideScreenOverlayViewModelProviderFactory(UpNextActivityModule module,
      Provider<FragmentActivity> fragmentActivityProvider) {
    this.module = module;
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public ExternalViewModelProvider<ScreenOverlayViewModel> get() {
    // No instance is kept, so each call asks the module again with the activity the Provider
    // returns at that moment.
    return provideScreenOverlayViewModelProvider(module, fragmentActivityProvider.get());
  }

  public static UpNextActivityModule_ProvideScreenOverlayViewModelProviderFactory create(
      UpNextActivityModule module, Provider<FragmentActivity> fragmentActivityProvider) {
    return new UpNextActivityModule_ProvideScreenOverlayViewModelProviderFactory(module, fragmentActivityProvider);
  }

  public static ExternalViewModelProvider<ScreenOverlayViewModel> provideScreenOverlayViewModelProvider(
      UpNextActivityModule instance, FragmentActivity fragmentActivity) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // view model provider cannot be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenOverlayViewModelProvider(fragmentActivity));
  }
}
