/*
 * Creates a new EmitLifecycleReportUseCase each time get() is called, taking one Clock from the
 * stored provider per call. newInstance builds one directly from a Clock the caller already has.
 */
package com.quadafen.android.player.tracker.comscore;

import com.quadafen.android.player.tracker.comscore.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmitLifecycleReportUseCase_Factory implements Factory<EmitLifecycleReportUseCase> {
  private final Provider<Clock> clockProvider;

  public EmitLifecycleReportUseCase_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public EmitLifecycleReportUseCase get() {
    // The Clock is fetched again on every call, so the factory never keeps one of its own.
    return newInstance(clockProvider.get());
  }

  public static EmitLifecycleReportUseCase_Factory create(Provider<Clock> clockProvider) {
    return new EmitLifecycleReportUseCase_Factory(clockProvider);
  }

  public static EmitLifecycleReportUseCase newInstance(Clock clock) {
    return new EmitLifecycleReportUseCase(clock);
  }
}
