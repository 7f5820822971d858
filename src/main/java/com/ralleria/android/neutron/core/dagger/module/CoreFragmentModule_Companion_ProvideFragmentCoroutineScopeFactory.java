/*
 * Provides a CoroutineScope bound to a Fragment by calling the static
 * provideFragmentCoroutineScope on CoreFragmentModule's Companion. Unlike the activity variant,
 * this factory stores no module instance; it keeps only the fragment provider.
 */
package com.ralleria.android.neutron.core.dagger.module;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CoreFragmentModule_Companion_ProvideFragmentCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<Fragment> fragmentProvider;

  public CoreFragmentModule_Companion_ProvideFragmentCoroutineScopeFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CoroutineScope get() {
    // The fragment is resolved on each get(), and the null-checked scope from the companion is
    // returned without caching.
    return provideFragmentCoroutineScope(fragmentProvider.get());
  }

  public static CoreFragmentModule_Companion_ProvideFragmentCoroutineScopeFactory create(
      Provider<Fragment> fragmentProvider) {
    return new CoreFragmentModule_Companion_ProvideFragmentCoroutineScopeFactory(fragmentProvider);
  }

  public static CoroutineScope provideFragmentCoroutineScope(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(CoreFragmentModule.Companion.provideFragmentCoroutineScope(fragment));
  }
}
