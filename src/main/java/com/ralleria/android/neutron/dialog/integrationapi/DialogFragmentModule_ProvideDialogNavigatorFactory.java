/*
 * Supplies a DialogNavigator on demand by resolving a DialogNavigatorFactory and a FragmentManager
 * from their providers and passing both to DialogFragmentModule.provideDialogNavigator. The
 * constructor and create only store the module and the two providers. Nothing is resolved until
 * get is called, and each get call resolves both providers again.
 */
package com.ralleria.android.neutron.dialog.integrationapi;

import androidx.fragment.app.FragmentManager;

import com.ralleria.android.neutron.modulesapi.dialog.DialogNavigator;
import com.ralleria.android.neutron.modulesapi.dialog.DialogNavigatorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogFragmentModule_ProvideDialogNavigatorFactory implements Factory<DialogNavigator> {
  private final DialogFragmentModule module;

  private final Provider<DialogNavigatorFactory> dialogNavigatorFactoryProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public DialogFragmentModule_ProvideDialogNavigatorFactory(DialogFragmentModule module,
      Provider<DialogNavigatorFactory> dialogNavigatorFactoryProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.dialogNavigatorFactoryProvider = dialogNavigatorFactoryProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  /**
   * Arguments are evaluated left to right, so the navigator-factory provider is asked before the
   * fragment-manager provider; if the first one throws, the second is never asked.
   */
  @Override
  public DialogNavigator get() {
    return provideDialogNavigator(module, dialogNavigatorFactoryProvider.get(), fragmentManagerProvider.get());
  }

  public static DialogFragmentModule_ProvideDialogNavigatorFactory create(DialogFragmentModule module,
      Provider<DialogNavigatorFactory> dialogNavigatorFactoryProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new DialogFragmentModule_ProvideDialogNavigatorFactory(module, dialogNavigatorFactoryProvider, fragmentManagerProvider);
  }

  /**
   * Static, so callers that already hold concrete values can skip the providers; a null from the
   * module method becomes a NullPointerException here.
   */
  public static DialogNavigator provideDialogNavigator(DialogFragmentModule instance,
      DialogNavigatorFactory dialogNavigatorFactory, FragmentManager fragmentManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogNavigator(dialogNavigatorFactory, fragmentManager));
  }
}
