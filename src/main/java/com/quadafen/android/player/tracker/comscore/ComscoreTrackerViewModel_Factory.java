/*
 * Builds the tracker view model for Dagger from six providers: five report use cases and a
 * Tracker. The constructor or the static create method stores the providers. Each later get()
 * takes one value from every provider and passes them to newInstance, which runs the view model
 * constructor. Nothing is cached here, so every get() returns a new view model. Whether the
 * dependencies it receives are shared depends only on the providers passed in.
 */
package com.quadafen.android.player.tracker.comscore;

import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComscoreTrackerViewModel_Factory implements Factory<ComscoreTrackerViewModel> {
  /**
   * Providers are kept instead of values, so dependencies are resolved on each get() call rather
   * than when the factory is built. Every field is final and set once by the constructor.
   */
  private final Provider<EmitLifecycleReportUseCase> emitLifecycleReportUseCaseProvider;

  private final Provider<EmitContentReportUseCase> emitContentReportUseCaseProvider;

  private final Provider<EmitAdReportUseCase> emitAdReportUseCaseProvider;

  private final Provider<EmitErrorReportUseCase> emitErrorReportUseCaseProvider;

  private final Provider<EmitAdPodReportUseCase> emitAdPodReportUseCaseProvider;

  private final Provider<Tracker> trackerProvider;

  public ComscoreTrackerViewModel_Factory(
      Provider<EmitLifecycleReportUseCase> emitLifecycleReportUseCaseProvider,
      Provider<EmitContentReportUseCase> emitContentReportUseCaseProvider,
      Provider<EmitAdReportUseCase> emitAdReportUseCaseProvider,
      Provider<EmitErrorReportUseCase> emitErrorReportUseCaseProvider,
      Provider<EmitAdPodReportUseCase> emitAdPodReportUseCaseProvider,
      Provider<Tracker> trackerProvider) {
    this.emitLifecycleReportUseCaseProvider = emitLifecycleReportUseCaseProvider;
    this.emitContentReportUseCaseProvider = emitContentReportUseCaseProvider;
    this.emitAdReportUseCaseProvider = emitAdReportUseCaseProvider;
    this.emitErrorReportUseCaseProvider = emitErrorReportUseCaseProvider;
    this.emitAdPodReportUseCaseProvider = emitAdPodReportUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ComscoreTrackerViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. If any
    // provider throws, the call ends before a view model is created.
    return newInstance(emitLifecycleReportUseCaseProvider.get(), emitContentReportUseCaseProvider.get(), emitAdReportUseCaseProvider.get(), emitErrorReportUseCaseProvider.get(), emitAdPodReportUseCaseProvider.get(), trackerProvider.get());
  }

  /**
   * Same as the constructor; it only gives callers a static entry point.
   */
  public static ComscoreTrackerViewModel_Factory create(
      Provider<EmitLifecycleReportUseCase> emitLifecycleReportUseCaseProvider,
      Provider<EmitContentReportUseCase> emitContentReportUseCaseProvider,
      Provider<EmitAdReportUseCase> emitAdReportUseCaseProvider,
      Provider<EmitErrorReportUseCase> emitErrorReportUseCaseProvider,
      Provider<EmitAdPodReportUseCase> emitAdPodReportUseCaseProvider,
      Provider<Tracker> trackerProvider) {
    return new ComscoreTrackerViewModel_Factory(emitLifecycleReportUseCaseProvider, emitContentReportUseCaseProvider, emitAdReportUseCaseProvider, emitErrorReportUseCaseProvider, emitAdPodReportUseCaseProvider, trackerProvider);
  }

  /**
   * Builds a view model from ready values without touching any provider. The argument order must
   * match the view model constructor.
   */
  public static ComscoreTrackerViewModel newInstance(
      EmitLifecycleReportUseCase emitLifecycleReportUseCase,
      EmitContentReportUseCase emitContentReportUseCase, EmitAdReportUseCase emitAdReportUseCase,
      EmitErrorReportUseCase emitErrorReportUseCase,
      EmitAdPodReportUseCase emitAdPodReportUseCase, Tracker tracker) {
    return new ComscoreTrackerViewModel(emitLifecycleReportUseCase, emitContentReportUseCase, emitAdReportUseCase, emitErrorReportUseCase, emitAdPodReportUseCase, tracker);
  }
}
