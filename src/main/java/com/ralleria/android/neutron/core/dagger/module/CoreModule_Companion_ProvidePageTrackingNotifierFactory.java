/*
 * Supplies a PageTrackingNotifier by resolving a ReportValueTrackingManager typed to PageInfo and
 * passing it to CoreModule.Companion.providePageTrackingNotifier.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.quadafen.playplex.reporting.PageTrackingNotifier;
import com.quadafen.playplex.reporting.ReportValueTrackingManager;
import com.quadafen.playplex.reporting.pageinfo.PageInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_Companion_ProvidePageTrackingNotifierFactory implements Factory<PageTrackingNotifier> {
  /**
   * The type parameter fixes the manager to PageInfo values, so a manager for any other value type
   * cannot be wired into this factory.
   */
  private final Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider;

  public CoreModule_Companion_ProvidePageTrackingNotifierFactory(
      Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider) {
    this.reportValueTrackingManagerProvider = reportValueTrackingManagerProvider;
  }

  @Override
  public PageTrackingNotifier get() {
    // Each get() makes one manager lookup and one module call, with nothing cached in between.
    return providePageTrackingNotifier(reportValueTrackingManagerProvider.get());
  }

  public static CoreModule_Companion_ProvidePageTrackingNotifierFactory create(
      Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider) {
    return new CoreModule_Companion_ProvidePageTrackingNotifierFactory(reportValueTrackingManagerProvider);
  }

  public static PageTrackingNotifier providePageTrackingNotifier(
      ReportValueTrackingManager<PageInfo> reportValueTrackingManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so the
    // notifier handed out is never null.
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.providePageTrackingNotifier(reportValueTrackingManager));
  }
}
