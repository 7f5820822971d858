/*
 * Fills the ChannelConfig and WorkManager fields of a ChannelsBootReceiver. The two providers are
 * kept from construction and asked for a value each time injectMembers runs. Each static inject
 * method writes one field, and either can be called directly with a ready value, skipping the
 * providers.
 */
package com.quadafen.playplex.channels.internal.receivers;

import androidx.work.WorkManager;

import com.ralleria.android.neutron.modulesapi.channel.ChannelConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelsBootReceiver_MembersInjector implements MembersInjector<ChannelsBootReceiver> {
  private final Provider<ChannelConfig> channelConfigProvider;

  private final Provider<WorkManager> workManagerProvider;

  public ChannelsBootReceiver_MembersInjector(Provider<ChannelConfig> channelConfigProvider,
      Provider<WorkManager> workManagerProvider) {
    this.channelConfigProvider = channelConfigProvider;
    this.workManagerProvider = workManagerProvider;
  }

  public static MembersInjector<ChannelsBootReceiver> create(
      Provider<ChannelConfig> channelConfigProvider, Provider<WorkManager> workManagerProvider) {
    return new ChannelsBootReceiver_MembersInjector(channelConfigProvider, workManagerProvider);
  }

  /**
   * Calls get() on both providers again for every receiver, config first and then the work
   * manager. Assigning the fields directly means the receiver's fields must be visible from this
   * package.
   */
  @Override
  public void injectMembers(ChannelsBootReceiver instance) {
    injectChannelConfig(instance, channelConfigProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
  }

  public static void injectChannelConfig(ChannelsBootReceiver instance,
      ChannelConfig channelConfig) {
    instance.channelConfig = channelConfig;
  }

  public static void injectWorkManager(ChannelsBootReceiver instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
