/*
 * Supplies a ChannelContentResolver as a Dagger Factory. get() pulls a Context and a
 * ChannelCommonDataProvider from the two stored providers, passes them to the companion's provide
 * method, and null-checks the result. The static create() and provide method let callers build the
 * factory or run the provide step without an instance.
 */
package com.sybenia.android.playplex.channel.common.dagger;

import android.content.Context;

import com.ralleria.android.neutron.modulesapi.channel.ChannelCommonDataProvider;
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.ChannelContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelCommonModule_Companion_ProvideChannelContentResolver$playplex_channel_common_releaseFactory implements Factory<ChannelContentResolver> {
  private final Provider<Context> contextProvider;

  private final Provider<ChannelCommonDataProvider> commonDataProvider;

  public ChannelCommonModule_Companion_ProvideChannelContentResolver$playplex_channel_common_releaseFactory(
      Provider<Context> contextProvider,
      Provider<ChannelCommonDataProvider> commonDataProvider) {
    this.contextProvider = contextProvider;
    this.commonDataProvider = commonDataProvider;
  }

  @Override
  public ChannelContentResolver get() {
    // Nothing is cached here. Each call fetches both dependencies again, context first because
    // Java evaluates arguments left to right, and asks the companion for a resolver again.
    return provideChannelContentResolver$playplex_channel_common_release(contextProvider.get(), commonDataProvider.get());
  }

  public static ChannelCommonModule_Companion_ProvideChannelContentResolver$playplex_channel_common_releaseFactory create(
      Provider<Context> contextProvider, Provider<ChannelCommonDataProvider> commonDataProvider) {
    return new ChannelCommonModule_Companion_ProvideChannelContentResolver$playplex_channel_common_releaseFactory(contextProvider, commonDataProvider);
  }

  public static ChannelContentResolver provideChannelContentResolver$playplex_channel_common_release(
      Context context, ChannelCommonDataProvider commonDataProvider) {
    // checkNotNullFromProvides throws NullPointerException if the companion returns null, so a
    // null resolver never reaches injection sites.
    return Preconditions.checkNotNullFromProvides(ChannelCommonModule.Companion.provideChannelContentResolver$playplex_channel_common_release(context, commonDataProvider));
  }
}
