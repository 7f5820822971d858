/*
 * Supplies the StreamingAnalytics object to Dagger by delegating to the ComscoreModule held since
 * construction. get() and the static provide method share one path, so the module's method runs on
 * every call.
 */
package com.sybenia.android.neutron.comscore.integrationapi;

import com.comscore.streaming.StreamingAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComscoreModule_ProvideComscoreStreamingAnalyticsFactory implements Factory<StreamingAnalytics> {
  private final ComscoreModule module;

  public ComscoreModule_ProvideComscoreStreamingAnalyticsFactory(ComscoreModule module) {
    this.module = module;
  }

  @Override
  public StreamingAnalytics get() {
    return provideComscoreStreamingAnalytics(module);
  }

  public static ComscoreModule_ProvideComscoreStreamingAnalyticsFactory create(
      ComscoreModule module) {
    return new ComscoreModule_ProvideComscoreStreamingAnalyticsFactory(module);
  }

  public static StreamingAnalytics provideComscoreStreamingAnalytics(ComscoreModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws rather than letting null
    // be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideComscoreStreamingAnalytics());
  }
}
