/*
 * Supplies NeutronBentoAuthReportBuilder from six providers: the report map factory, two report
 * value tracking managers, the Bento configuration, the Bento controller and the app content
 * context holder. create only stores the providers, and get resolves every one of them and
 * forwards the values, in constructor order, through newInstance. The two tracking managers share
 * a raw type and differ only in their type argument, PageInfo or EntryLocation, so they are
 * separate bindings in the graph and each must be bound on its own. Each get builds a new report
 * builder.
 */
package com.ralleria.android.neutron.bento.internal.reportbuilders;

import com.ralleria.android.neutron.bento.integrationapi.ReportMapFactory;
import com.ralleria.android.neutron.modulesapi.bento.BentoConfig;
import com.ralleria.android.neutron.modulesapi.bento.EntryLocation;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextHolder;
import com.quadafen.playplex.reporting.ReportValueTrackingManager;
import com.quadafen.playplex.reporting.bento.BentoController;
import com.quadafen.playplex.reporting.pageinfo.PageInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeutronBentoAuthReportBuilder_Factory implements Factory<NeutronBentoAuthReportBuilder> {
  /**
   * Typed to the ReportMapFactory interface, so whichever implementation the graph binds for that
   * interface is injected.
   */
  private final Provider<ReportMapFactory> reportMapFactoryProvider;

  /**
   * Tracks PageInfo values and is kept apart from the EntryLocation manager below because the type
   * argument is part of the binding key.
   */
  private final Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider;

  private final Provider<BentoConfig> bentoConfigProvider;

  private final Provider<BentoController> bentoControllerProvider;

  /**
   * Same manager type as the PageInfo one but with an EntryLocation type argument, so it resolves
   * through a different binding.
   */
  private final Provider<ReportValueTrackingManager<EntryLocation>> entryLocationReportValueTrackingManagerProvider;

  private final Provider<AppContentContextHolder> appContentContextHolderProvider;

  public NeutronBentoAuthReportBuilder_Factory(Provider<ReportMapFactory> reportMapFactoryProvider,
      Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider,
      Provider<BentoConfig> bentoConfigProvider,
      Provider<BentoController> bentoControllerProvider,
      Provider<ReportValueTrackingManager<EntryLocation>> entryLocationReportValueTrackingManagerProvider,
      Provider<AppContentContextHolder> appContentContextHolderProvider) {
    this.reportMapFactoryProvider = reportMapFactoryProvider;
    this.reportValueTrackingManagerProvider = reportValueTrackingManagerProvider;
    this.bentoConfigProvider = bentoConfigProvider;
    this.bentoControllerProvider = bentoControllerProvider;
    this.entryLocationReportValueTrackingManagerProvider = entryLocationReportValueTrackingManagerProvider;
    this.appContentContextHolderProvider = appContentContextHolderProvider;
  }

  @Override
  public NeutronBentoAuthReportBuilder get() {
    // Resolves all six providers per call and creates a new builder each time; nothing here holds
    // on to an earlier builder.
    return newInstance(reportMapFactoryProvider.get(), reportValueTrackingManagerProvider.get(), bentoConfigProvider.get(), bentoControllerProvider.get(), entryLocationReportValueTrackingManagerProvider.get(), appContentContextHolderProvider.get());
  }

  public static NeutronBentoAuthReportBuilder_Factory create(
      Provider<ReportMapFactory> reportMapFactoryProvider,
      Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider,
      Provider<BentoConfig> bentoConfigProvider,
      Provider<BentoController> bentoControllerProvider,
      Provider<ReportValueTrackingManager<EntryLocation>> entryLocationReportValueTrackingManagerProvider,
      Provider<AppContentContextHolder> appContentContextHolderProvider) {
    return new NeutronBentoAuthReportBuilder_Factory(reportMapFactoryProvider, reportValueTrackingManagerProvider, bentoConfigProvider, bentoControllerProvider, entryLocationReportValueTrackingManagerProvider, appContentContextHolderProvider);
  }

  /**
   * Used by get, and callable directly with resolved values; the PageInfo manager comes second and
   * the EntryLocation manager fifth, matching the constructor.
   */
  public static NeutronBentoAuthReportBuilder newInstance(ReportMapFactory reportMapFactory,
      ReportValueTrackingManager<PageInfo> reportValueTrackingManager, BentoConfig bentoConfig,
      BentoController bentoController,
      ReportValueTrackingManager<EntryLocation> entryLocationReportValueTrackingManager,
      AppContentContextHolder appContentContextHolder) {
    return new NeutronBentoAuthReportBuilder(reportMapFactory, reportValueTrackingManager, bentoConfig, bentoController, entryLocationReportValueTrackingManager, appContentContextHolder);
  }
}
