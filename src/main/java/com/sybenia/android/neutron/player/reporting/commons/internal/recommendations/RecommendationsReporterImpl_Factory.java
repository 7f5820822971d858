/*
 * Produces RecommendationsReporterImpl for Dagger, wiring six dependencies: a tracker, a player
 * controls reporter, a VideoEdenRelatedReporter, device info, an Eden page data factory and a
 * navigation-click reporter. The factory stores one Provider per dependency. get resolves them in
 * a fixed order and passes the values to newInstance, which invokes the constructor. Building this
 * reporter therefore also requires whatever the component binds to VideoEdenRelatedReporter.
 */
package com.sybenia.android.neutron.player.reporting.commons.internal.recommendations;

import com.sybenia.shared.android.device.DeviceInfo;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory;
import com.ralleria.android.neutron.modulesapi.player.reporter.VideoEdenRelatedReporter;
import com.ralleria.android.neutron.modulesapi.reporting.PlayerControlsReporter;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationsReporterImpl_Factory implements Factory<RecommendationsReporterImpl> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<PlayerControlsReporter> playerControlsReporterProvider;

  /**
   * Typed by the VideoEdenRelatedReporter interface, so whichever implementation the component
   * supplies for that type is injected here.
   */
  private final Provider<VideoEdenRelatedReporter> edenRelatedReporterProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<PlayerEdenPageDataFactory> pageDataFactoryProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public RecommendationsReporterImpl_Factory(Provider<Tracker> trackerProvider,
      Provider<PlayerControlsReporter> playerControlsReporterProvider,
      Provider<VideoEdenRelatedReporter> edenRelatedReporterProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PlayerEdenPageDataFactory> pageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.playerControlsReporterProvider = playerControlsReporterProvider;
    this.edenRelatedReporterProvider = edenRelatedReporterProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.pageDataFactoryProvider = pageDataFactoryProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public RecommendationsReporterImpl get() {
    // The six providers are resolved left to right, matching the constructor's parameter order. If
    // any one of them throws, the call stops before the reporter is constructed.
    return newInstance(trackerProvider.get(), playerControlsReporterProvider.get(), edenRelatedReporterProvider.get(), deviceInfoProvider.get(), pageDataFactoryProvider.get(), navigationClickedReporterProvider.get());
  }

  /**
   * Entry point used by the component. It only stores the providers and resolves none of them.
   */
  public static RecommendationsReporterImpl_Factory create(Provider<Tracker> trackerProvider,
      Provider<PlayerControlsReporter> playerControlsReporterProvider,
      Provider<VideoEdenRelatedReporter> edenRelatedReporterProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PlayerEdenPageDataFactory> pageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new RecommendationsReporterImpl_Factory(trackerProvider, playerControlsReporterProvider, edenRelatedReporterProvider, deviceInfoProvider, pageDataFactoryProvider, navigationClickedReporterProvider);
  }

  /**
   * Parameter order must match the constructor. All six parameter types differ, so swapping any
   * two arguments fails to compile rather than wiring the wrong dependency.
   */
  public static RecommendationsReporterImpl newInstance(Tracker tracker,
      PlayerControlsReporter playerControlsReporter, VideoEdenRelatedReporter edenRelatedReporter,
      DeviceInfo deviceInfo, PlayerEdenPageDataFactory pageDataFactory,
      NavigationClickedReporter navigationClickedReporter) {
    return new RecommendationsReporterImpl(tracker, playerControlsReporter, edenRelatedReporter, deviceInfo, pageDataFactory, navigationClickedReporter);
  }
}
