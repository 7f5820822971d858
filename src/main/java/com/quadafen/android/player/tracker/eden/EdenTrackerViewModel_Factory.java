/*
 * Builds the tracker view model for this package from seven providers: six report use cases, one
 * of them for chapters, and a Tracker. The constructor and create both only store the providers.
 * Each get() takes one value from every provider in field order and passes them to newInstance,
 * which calls the view model constructor. The factory keeps no view model, so two get() calls give
 * two separate instances.
 */
package com.quadafen.android.player.tracker.eden;

import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EdenTrackerViewModel_Factory implements Factory<EdenTrackerViewModel> {
  /**
   * The providers are read only inside get(), so their values stay unresolved until a view model
   * is actually requested.
   */
  private final Provider<EmitLifecycleReportUseCase> emitLifecycleReportUseCaseProvider;

  private final Provider<EmitChapterReportUseCase> emitChapterReportUseCaseProvider;

  private final Provider<EmitContentReportUseCase> emitContentReportUseCaseProvider;

  private final Provider<EmitAdReportUseCase> emitAdReportUseCaseProvider;

  private final Provider<EmitAdPodReportUseCase> emitAdPodReportUseCaseProvider;

  private final Provider<EmitErrorReportUseCase> emitErrorReportUseCaseProvider;

  private final Provider<Tracker> trackerProvider;

  public EdenTrackerViewModel_Factory(
      Provider<EmitLifecycleReportUseCase> emitLifecycleReportUseCaseProvider,
      Provider<EmitChapterReportUseCase> emitChapterReportUseCaseProvider,
      Provider<EmitContentReportUseCase> emitContentReportUseCaseProvider,
      Provider<EmitAdReportUseCase> emitAdReportUseCaseProvider,
      Provider<EmitAdPodReportUseCase> emitAdPodReportUseCaseProvider,
      Provider<EmitErrorReportUseCase> emitErrorReportUseCaseProvider,
      Provider<Tracker> trackerProvider) {
    this.emitLifecycleReportUseCaseProvider = emitLifecycleReportUseCaseProvider;
    this.emitChapterReportUseCaseProvider = emitChapterReportUseCaseProvider;
    this.emitContentReportUseCaseProvider = emitContentReportUseCaseProvider;
    this.emitAdReportUseCaseProvider = emitAdReportUseCaseProvider;
    this.emitAdPodReportUseCaseProvider = emitAdPodReportUseCaseProvider;
    this.emitErrorReportUseCaseProvider = emitErrorReportUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public EdenTrackerViewModel get() {
    // Arguments are evaluated left to right, so the lifecycle provider runs first and the Tracker
    // provider last. An exception from any of them means no view model is built.
    return newInstance(emitLifecycleReportUseCaseProvider.get(), emitChapterReportUseCaseProvider.get(), emitContentReportUseCaseProvider.get(), emitAdReportUseCaseProvider.get(), emitAdPodReportUseCaseProvider.get(), emitErrorReportUseCaseProvider.get(), trackerProvider.get());
  }

  /**
   * Wraps the constructor with no checks. The provider order here must match the order that get()
   * relies on.
   */
  public static EdenTrackerViewModel_Factory create(
      Provider<EmitLifecycleReportUseCase> emitLifecycleReportUseCaseProvider,
      Provider<EmitChapterReportUseCase> emitChapterReportUseCaseProvider,
      Provider<EmitContentReportUseCase> emitContentReportUseCaseProvider,
      Provider<EmitAdReportUseCase> emitAdReportUseCaseProvider,
      Provider<EmitAdPodReportUseCase> emitAdPodReportUseCaseProvider,
      Provider<EmitErrorReportUseCase> emitErrorReportUseCaseProvider,
      Provider<Tracker> trackerProvider) {
    return new EdenTrackerViewModel_Factory(emitLifecycleReportUseCaseProvider, emitChapterReportUseCaseProvider, emitContentReportUseCaseProvider, emitAdReportUseCaseProvider, emitAdPodReportUseCaseProvider, emitErrorReportUseCaseProvider, trackerProvider);
  }

  /**
   * Lets callers that already hold all seven dependencies build a view model without providers.
   * The parameter order follows the constructor exactly, and several parameters share a similar
   * shape, so swapping two of the same type would still compile.
   */
  public static EdenTrackerViewModel newInstance(
      EmitLifecycleReportUseCase emitLifecycleReportUseCase,
      EmitChapterReportUseCase emitChapterReportUseCase,
      EmitContentReportUseCase emitContentReportUseCase, EmitAdReportUseCase emitAdReportUseCase,
      EmitAdPodReportUseCase emitAdPodReportUseCase,
      EmitErrorReportUseCase emitErrorReportUseCase, Tracker tracker) {
    return new EdenTrackerViewModel(emitLifecycleReportUseCase, emitChapterReportUseCase, emitContentReportUseCase, emitAdReportUseCase, emitAdPodReportUseCase, emitErrorReportUseCase, tracker);
  }
}
