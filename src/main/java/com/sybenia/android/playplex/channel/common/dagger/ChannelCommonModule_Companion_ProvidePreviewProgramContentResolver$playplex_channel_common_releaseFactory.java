/*
 * Provides a PreviewProgramContentResolver to the graph in the same way as the channel resolver
 * factory. The factory stores a Context provider and a ChannelCommonDataProvider provider,
 * resolves both on each get(), and forwards them to the companion's provide method. Construction
 * and create() take the providers in that fixed order.
 */
package com.sybenia.android.playplex.channel.common.dagger;

import android.content.Context;

import com.ralleria.android.neutron.modulesapi.channel.ChannelCommonDataProvider;
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.PreviewProgramContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelCommonModule_Companion_ProvidePreviewProgramContentResolver$playplex_channel_common_releaseFactory implements Factory<PreviewProgramContentResolver> {
  private final Provider<Context> contextProvider;

  /**
   * This provider is only read inside get(), not at construction, so its dependency is resolved
   * lazily at the time a resolver is requested.
   */
  private final Provider<ChannelCommonDataProvider> commonDataProvider;

  public ChannelCommonModule_Companion_ProvidePreviewProgramContentResolver$playplex_channel_common_releaseFactory(
      Provider<Context> contextProvider,
      Provider<ChannelCommonDataProvider> commonDataProvider) {
    this.contextProvider = contextProvider;
    this.commonDataProvider = commonDataProvider;
  }

  @Override
  public PreviewProgramContentResolver get() {
    // Each get() triggers fresh get() calls on both providers and a fresh companion call; any
    // reuse of instances depends on those providers, not on this factory.
    return providePreviewProgramContentResolver$playplex_channel_common_release(contextProvider.get(), commonDataProvider.get());
  }

  public static ChannelCommonModule_Companion_ProvidePreviewProgramContentResolver$playplex_channel_common_releaseFactory create(
      Provider<Context> contextProvider, Provider<ChannelCommonDataProvider> commonDataProvider) {
    return new ChannelCommonModule_Companion_ProvidePreviewProgramContentResolver$playplex_channel_common_releaseFactory(contextProvider, commonDataProvider);
  }

  public static PreviewProgramContentResolver providePreviewProgramContentResolver$playplex_channel_common_release(
      Context context, ChannelCommonDataProvider commonDataProvider) {
    // A null from the companion method fails here with NullPointerException rather than later at
    // the point of use.
    return Preconditions.checkNotNullFromProvides(ChannelCommonModule.Companion.providePreviewProgramContentResolver$playplex_channel_common_release(context, commonDataProvider));
  }
}
