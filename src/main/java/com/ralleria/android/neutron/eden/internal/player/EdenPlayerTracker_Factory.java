/*
 * Builds EdenPlayerTracker instances for a Dagger graph from two providers. get() wraps the
 * EdenWrapper provider in DoubleCheck.lazy, so the tracker does not request the wrapper until it
 * first uses it and then reuses it. The session id generator, by contrast, is fetched eagerly on
 * every get().
 */
package com.ralleria.android.neutron.eden.internal.player;

import com.ralleria.android.neutron.eden.internal.EdenPlayerSessionIdGenerator;
import com.ralleria.android.neutron.eden.internal.wrapper.EdenWrapper;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EdenPlayerTracker_Factory implements Factory<EdenPlayerTracker> {
  private final Provider<EdenWrapper> edenWrapperProvider;

  private final Provider<EdenPlayerSessionIdGenerator> playerSessionIdGeneratorProvider;

  public EdenPlayerTracker_Factory(Provider<EdenWrapper> edenWrapperProvider,
      Provider<EdenPlayerSessionIdGenerator> playerSessionIdGeneratorProvider) {
    this.edenWrapperProvider = edenWrapperProvider;
    this.playerSessionIdGeneratorProvider = playerSessionIdGeneratorProvider;
  }

  @Override
  public EdenPlayerTracker get() {
    // The Lazy memoizes per instance: the wrapper provider is called at most once through each
    // returned Lazy, however often the tracker reads it.
    return newInstance(DoubleCheck.lazy(edenWrapperProvider), playerSessionIdGeneratorProvider.get());
  }

  public static EdenPlayerTracker_Factory create(Provider<EdenWrapper> edenWrapperProvider,
      Provider<EdenPlayerSessionIdGenerator> playerSessionIdGeneratorProvider) {
    return new EdenPlayerTracker_Factory(edenWrapperProvider, playerSessionIdGeneratorProvider);
  }

  public static EdenPlayerTracker newInstance(Lazy<EdenWrapper> edenWrapper,
      EdenPlayerSessionIdGenerator playerSessionIdGenerator) {
    return new EdenPlayerTracker(edenWrapper, playerSessionIdGenerator);
  }
}
