/*
 * Derives a ReportConfig from a DialogConfig: get resolves the config from its provider and passes
 * it to DialogViewModelModule.provideReportConfigFromDialogConfig. The DialogConfig provider is
 * the only input, so it must be resolvable before any report config can be produced.
 */
package com.ralleria.android.neutron.dialog.integrationapi;

import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig;
import com.ralleria.android.neutron.modulesapi.dialog.ReportConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogViewModelModule_ProvideReportConfigFromDialogConfigFactory implements Factory<ReportConfig> {
  private final DialogViewModelModule module;

  private final Provider<DialogConfig> dialogConfigProvider;

  public DialogViewModelModule_ProvideReportConfigFromDialogConfigFactory(
      DialogViewModelModule module, Provider<DialogConfig> dialogConfigProvider) {
    this.module = module;
    this.dialogConfigProvider = dialogConfigProvider;
  }

  /**
   * The DialogConfig provider is resolved first, so any exception it throws propagates before the
   * module method runs.
   */
  @Override
  public ReportConfig get() {
    return provideReportConfigFromDialogConfig(module, dialogConfigProvider.get());
  }

  public static DialogViewModelModule_ProvideReportConfigFromDialogConfigFactory create(
      DialogViewModelModule module, Provider<DialogConfig> dialogConfigProvider) {
    return new DialogViewModelModule_ProvideReportConfigFromDialogConfigFactory(module, dialogConfigProvider);
  }

  /**
   * Null from the module is turned into a NullPointerException, which keeps get from returning
   * null.
   */
  public static ReportConfig provideReportConfigFromDialogConfig(DialogViewModelModule instance,
      DialogConfig dialogConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideReportConfigFromDialogConfig(dialogConfig));
  }
}
