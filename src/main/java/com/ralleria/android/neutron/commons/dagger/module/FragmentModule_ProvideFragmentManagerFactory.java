/*
 * Supplies a FragmentManager as a Dagger Factory by giving the fragment from fragmentProvider to
 * FragmentModule.provideFragmentManager. Each get() resolves the fragment again and delegates to
 * the static helper.
 */
package com.ralleria.android.neutron.commons.dagger.module;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final FragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public FragmentModule_ProvideFragmentManagerFactory(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentManager get() {
    // Nothing is cached here, so two calls make two module calls.
    return provideFragmentManager(module, fragmentProvider.get());
  }

  public static FragmentModule_ProvideFragmentManagerFactory create(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    return new FragmentModule_ProvideFragmentManagerFactory(module, fragmentProvider);
  }

  public static FragmentManager provideFragmentManager(FragmentModule instance, Fragment fragment) {
    // Throws NullPointerException when the module yields null, so a FragmentManager reaches
    // consumers only when one is present.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager(fragment));
  }
}
