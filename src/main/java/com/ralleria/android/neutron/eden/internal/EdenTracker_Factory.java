/*
 * Supplies EdenTracker objects using two ways of resolving dependencies. The wrapper and the
 * memory availability source are passed as Dagger Lazy handles, while the Base64 encoder, the
 * session id generator and the player tracker are resolved eagerly. On each call, get builds the
 * Lazy handles, resolves the eager providers, then delegates to newInstance, which calls the
 * EdenTracker constructor.
 */
package com.ralleria.android.neutron.eden.internal;

import com.sybenia.shared.android.device.MemoryAvailability;
import com.ralleria.android.neutron.eden.internal.player.EdenPlayerTracker;
import com.ralleria.android.neutron.eden.internal.wrapper.EdenWrapper;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EdenTracker_Factory implements Factory<EdenTracker> {
  private final Provider<EdenWrapper> edenWrapperProvider;

  private final Provider<MemoryAvailability> memoryAvailabilityProvider;

  private final Provider<StringBase64Encoder> stringBase64EncoderProvider;

  private final Provider<EdenPlayerSessionIdGenerator> playerSessionIdGeneratorProvider;

  private final Provider<EdenPlayerTracker> edenPlayerTrackerProvider;

  public EdenTracker_Factory(Provider<EdenWrapper> edenWrapperProvider,
      Provider<MemoryAvailability> memoryAvailabilityProvider,
      Provider<StringBase64Encoder> stringBase64EncoderProvider,
      Provider<EdenPlayerSessionIdGenerator> playerSessionIdGeneratorProvider,
      Provider<EdenPlayerTracker> edenPlayerTrackerProvider) {
    this.edenWrapperProvider = edenWrapperProvider;
    this.memoryAvailabilityProvider = memoryAvailabilityProvider;
    this.stringBase64EncoderProvider = stringBase64EncoderProvider;
    this.playerSessionIdGeneratorProvider = playerSessionIdGeneratorProvider;
    this.edenPlayerTrackerProvider = edenPlayerTrackerProvider;
  }

  @Override
  public EdenTracker get() {
    // DoubleCheck.lazy defers the wrapper and memory availability lookups until the tracker first
    // calls get on its Lazy, and later calls return that same value. The other three providers are
    // resolved here, before the constructor runs. Every call creates new Lazy handles, so two
    // trackers from two get calls do not share one cache.
    return newInstance(DoubleCheck.lazy(edenWrapperProvider), DoubleCheck.lazy(memoryAvailabilityProvider), stringBase64EncoderProvider.get(), playerSessionIdGeneratorProvider.get(), edenPlayerTrackerProvider.get());
  }

  public static EdenTracker_Factory create(Provider<EdenWrapper> edenWrapperProvider,
      Provider<MemoryAvailability> memoryAvailabilityProvider,
      Provider<StringBase64Encoder> stringBase64EncoderProvider,
      Provider<EdenPlayerSessionIdGenerator> playerSessionIdGeneratorProvider,
      Provider<EdenPlayerTracker> edenPlayerTrackerProvider) {
    return new EdenTracker_Factory(edenWrapperProvider, memoryAvailabilityProvider, stringBase64EncoderProvider, playerSessionIdGeneratorProvider, edenPlayerTrackerProvider);
  }

  /**
   * A caller of newInstance supplies the Lazy handles itself, so the caller decides whether those
   * two lookups are deferred and cached.
   */
  public static EdenTracker newInstance(Lazy<EdenWrapper> edenWrapper,
      Lazy<MemoryAvailability> memoryAvailability, StringBase64Encoder base64Encoder,
      EdenPlayerSessionIdGenerator playerSessionIdGenerator,
      EdenPlayerTracker edenPlayerTracker) {
    return new EdenTracker(edenWrapper, memoryAvailability, base64Encoder, playerSessionIdGenerator, edenPlayerTracker);
  }
}
