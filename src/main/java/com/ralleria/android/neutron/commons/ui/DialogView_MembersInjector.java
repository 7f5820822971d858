/*
 * Fills two fields on a DialogView, its DialogNavigator and its DialogEventBus, from providers
 * held since construction. injectMembers resolves the navigator first and the event bus second.
 * Each static inject method assigns just one field, so a single dependency can also be set by
 * hand.
 */
package com.ralleria.android.neutron.commons.ui;

import com.ralleria.android.neutron.commons.dagger.WithFragment;
import com.ralleria.android.neutron.modulesapi.dialog.DialogEventBus;
import com.ralleria.android.neutron.modulesapi.dialog.DialogNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogView_MembersInjector implements MembersInjector<DialogView> {
  private final Provider<DialogNavigator> dialogNavigatorProvider;

  private final Provider<DialogEventBus> dialogEventBusProvider;

  public DialogView_MembersInjector(Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogEventBus> dialogEventBusProvider) {
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.dialogEventBusProvider = dialogEventBusProvider;
  }

  public static MembersInjector<DialogView> create(
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogEventBus> dialogEventBusProvider) {
    return new DialogView_MembersInjector(dialogNavigatorProvider, dialogEventBusProvider);
  }

  /**
   * Each call fetches fresh values from both providers, so calling it twice replaces both fields.
   */
  @Override
  public void injectMembers(DialogView instance) {
    injectDialogNavigator(instance, dialogNavigatorProvider.get());
    injectDialogEventBus(instance, dialogEventBusProvider.get());
  }

  /**
   * The WithFragment annotation marks which DialogNavigator binding this field takes.
   */
  @WithFragment
  public static void injectDialogNavigator(DialogView instance, DialogNavigator dialogNavigator) {
    instance.dialogNavigator = dialogNavigator;
  }

  public static void injectDialogEventBus(DialogView instance, DialogEventBus dialogEventBus) {
    instance.dialogEventBus = dialogEventBus;
  }
}
