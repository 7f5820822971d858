/*
 * Supplies a FragmentManager as a Dagger Factory by passing the activity from activityProvider to
 * ActivityModule.provideFragmentManager. The constructor only stores its inputs. The activity is
 * fetched anew on each get(), and each create() call builds a new factory.
 */
package com.ralleria.android.neutron.commons.dagger.module;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final ActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  public ActivityModule_ProvideFragmentManagerFactory(ActivityModule module,
      Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(module, activityProvider.get());
  }

  public static ActivityModule_ProvideFragmentManagerFactory create(ActivityModule module,
      Provider<FragmentActivity> activityProvider) {
    return new ActivityModule_ProvideFragmentManagerFactory(module, activityProvider);
  }

  public static FragmentManager provideFragmentManager(ActivityModule instance,
      FragmentActivity activity) {
    // Fails with NullPointerException if the module returns null, so injected FragmentManager
    // values are non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager(activity));
  }
}
