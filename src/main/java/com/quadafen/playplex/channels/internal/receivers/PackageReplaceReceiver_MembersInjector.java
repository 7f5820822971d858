/*
 * Sets the single ChannelConfig field of a PackageReplaceReceiver from a provider kept since
 * construction. The static setter does the assignment and can also be called on its own.
 */
package com.quadafen.playplex.channels.internal.receivers;

import com.ralleria.android.neutron.modulesapi.channel.ChannelConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackageReplaceReceiver_MembersInjector implements MembersInjector<PackageReplaceReceiver> {
  private final Provider<ChannelConfig> channelConfigProvider;

  public PackageReplaceReceiver_MembersInjector(Provider<ChannelConfig> channelConfigProvider) {
    this.channelConfigProvider = channelConfigProvider;
  }

  public static MembersInjector<PackageReplaceReceiver> create(
      Provider<ChannelConfig> channelConfigProvider) {
    return new PackageReplaceReceiver_MembersInjector(channelConfigProvider);
  }

  /**
   * Queries the provider once per injected receiver, so the receiver keeps whatever value the
   * provider returns at that moment.
   */
  @Override
  public void injectMembers(PackageReplaceReceiver instance) {
    injectChannelConfig(instance, channelConfigProvider.get());
  }

  public static void injectChannelConfig(PackageReplaceReceiver instance,
      ChannelConfig channelConfig) {
    instance.channelConfig = channelConfig;
  }
}
