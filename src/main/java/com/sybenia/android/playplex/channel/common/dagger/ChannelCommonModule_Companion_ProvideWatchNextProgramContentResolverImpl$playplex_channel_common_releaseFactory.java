/*
 * Hands out the WatchNextProgramContentResolverImpl, exposing the concrete internal class rather
 * than an interface. Like the other channel factories, it keeps a Context provider and a
 * ChannelCommonDataProvider provider, resolves them on every get(), and lets the companion build
 * the instance. The static provide method performs the same build with a null check for callers
 * that already hold both values.
 */
package com.sybenia.android.playplex.channel.common.dagger;

import android.content.Context;

import com.sybenia.android.playplex.channel.common.internal.contentresolver.WatchNextProgramContentResolverImpl;
import com.ralleria.android.neutron.modulesapi.channel.ChannelCommonDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The bound type is the Impl class itself, so anything injecting it depends on the internal
 * implementation rather than an abstraction.
 */
public final class ChannelCommonModule_Companion_ProvideWatchNextProgramContentResolverImpl$playplex_channel_common_releaseFactory implements Factory<WatchNextProgramContentResolverImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ChannelCommonDataProvider> commonDataProvider;

  public ChannelCommonModule_Companion_ProvideWatchNextProgramContentResolverImpl$playplex_channel_common_releaseFactory(
      Provider<Context> contextProvider,
      Provider<ChannelCommonDataProvider> commonDataProvider) {
    this.contextProvider = contextProvider;
    this.commonDataProvider = commonDataProvider;
  }

  @Override
  public WatchNextProgramContentResolverImpl get() {
    // The context is fetched before the data provider on every call, and the companion method runs
    // each time, so this factory alone does not make the resolver a single shared instance.
    return provideWatchNextProgramContentResolverImpl$playplex_channel_common_release(contextProvider.get(), commonDataProvider.get());
  }

  public static ChannelCommonModule_Companion_ProvideWatchNextProgramContentResolverImpl$playplex_channel_common_releaseFactory create(
      Provider<Context> contextProvider, Provider<ChannelCommonDataProvider> commonDataProvider) {
    return new ChannelCommonModule_Companion_ProvideWatchNextProgramContentResolverImpl$playplex_channel_common_releaseFactory(contextProvider, commonDataProvider);
  }

  public static WatchNextProgramContentResolverImpl provideWatchNextProgramContentResolverImpl$playplex_channel_common_release(
      Context context, ChannelCommonDataProvider commonDataProvider) {
    // The NullPointerException from checkNotNullFromProvides pins a null result on this provide
    // method instead of the consumer.
    return Preconditions.checkNotNullFromProvides(ChannelCommonModule.Companion.provideWatchNextProgramContentResolverImpl$playplex_channel_common_release(context, commonDataProvider));
  }
}
