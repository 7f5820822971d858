/*
 * Supplies a CoroutineScope tied to a FragmentActivity by delegating to CoreActivityModule. get()
 * pulls the activity from its provider at call time and hands both the module and the activity to
 * the static provideActivityCoroutineScope, which rejects a null result.
 */
package com.ralleria.android.neutron.core.dagger.module;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CoreActivityModule_ProvideActivityCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final CoreActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  public CoreActivityModule_ProvideActivityCoroutineScopeFactory(CoreActivityModule module,
      Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CoroutineScope get() {
    // The activity is fetched anew on every get(), so each call asks the module for a scope again;
    // this factory caches nothing.
    return provideActivityCoroutineScope(module, activityProvider.get());
  }

  public static CoreActivityModule_ProvideActivityCoroutineScopeFactory create(
      CoreActivityModule module, Provider<FragmentActivity> activityProvider) {
    return new CoreActivityModule_ProvideActivityCoroutineScopeFactory(module, activityProvider);
  }

  public static CoroutineScope provideActivityCoroutineScope(CoreActivityModule instance,
      FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityCoroutineScope(activity));
  }
}
