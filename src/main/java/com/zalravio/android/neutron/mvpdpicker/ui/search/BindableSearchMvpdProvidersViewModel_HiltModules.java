/*
 * Registers BindableSearchMvpdProvidersViewModel for Hilt's view model lookup. KeyModule adds the
 * class's full name to a set of strings. BindsModule puts the view model into a map under that
 * same string, so a lookup by that key finds it. The string in provide() and the one in @StringKey
 * must stay identical.
 */
package com.zalravio.android.neutron.mvpdpicker.ui.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BindableSearchMvpdProvidersViewModel_HiltModules {
  /**
   * The private constructor allows no instances; the class only holds the two modules.
   */
  private BindableSearchMvpdProvidersViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zalravio.android.neutron.mvpdpicker.ui.search.BindableSearchMvpdProvidersViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; the instance comes from the view model's own binding and is only exposed here
     * as a ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.zalravio.android.neutron.mvpdpicker.ui.search.BindableSearchMvpdProvidersViewModel")
    public abstract ViewModel binds(BindableSearchMvpdProvidersViewModel vm);
  }
}
