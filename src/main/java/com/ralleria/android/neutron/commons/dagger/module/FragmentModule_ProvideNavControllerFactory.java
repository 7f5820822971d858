/*
 * Supplies a NavController as a Dagger Factory by passing the fragment from fragmentProvider to
 * FragmentModule.provideNavController on every get().
 */
package com.ralleria.android.neutron.commons.dagger.module;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideNavControllerFactory implements Factory<NavController> {
  private final FragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public FragmentModule_ProvideNavControllerFactory(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NavController get() {
    // Resolves the fragment anew on each call, since the factory keeps only the module and the
    // provider.
    return provideNavController(module, fragmentProvider.get());
  }

  public static FragmentModule_ProvideNavControllerFactory create(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    return new FragmentModule_ProvideNavControllerFactory(module, fragmentProvider);
  }

  public static NavController provideNavController(FragmentModule instance, Fragment fragment) {
    // NullPointerException is thrown if the module returns null, so injected NavController values
    // are never null.
    return Preconditions.checkNotNullFromProvides(instance.provideNavController(fragment));
  }
}
