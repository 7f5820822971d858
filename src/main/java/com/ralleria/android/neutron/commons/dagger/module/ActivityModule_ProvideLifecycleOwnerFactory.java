/*
 * Supplies a LifecycleOwner as a Dagger Factory. Each get() fetches the activity from
 * activityProvider and passes it to ActivityModule.provideLifecycleOwner through the static
 * helper, which callers may also invoke directly when they already hold an activity.
 */
package com.ralleria.android.neutron.commons.dagger.module;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  private final ActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  public ActivityModule_ProvideLifecycleOwnerFactory(ActivityModule module,
      Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LifecycleOwner get() {
    return provideLifecycleOwner(module, activityProvider.get());
  }

  public static ActivityModule_ProvideLifecycleOwnerFactory create(ActivityModule module,
      Provider<FragmentActivity> activityProvider) {
    return new ActivityModule_ProvideLifecycleOwnerFactory(module, activityProvider);
  }

  public static LifecycleOwner provideLifecycleOwner(ActivityModule instance,
      FragmentActivity activity) {
    // checkNotNullFromProvides throws NullPointerException on a null result, so a module method
    // that yields null fails at injection time rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycleOwner(activity));
  }
}
