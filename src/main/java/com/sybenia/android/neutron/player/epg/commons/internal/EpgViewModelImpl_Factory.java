/*
 * Dagger factory that builds EpgViewModelImpl from four injected providers. The constructor only
 * stores the providers. Each get() call asks every provider for an instance, in the order app
 * configuration holder, visibility publisher, refresh items, player content, and hands them to
 * newInstance. newInstance then calls the view model constructor with the same argument order.
 * create() is the static entry point for wiring code that holds providers, while newInstance()
 * lets callers pass ready-made instances and skip the providers.
 */
package com.sybenia.android.neutron.player.epg.commons.internal;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent;
import com.ralleria.android.neutron.modulesapi.player.epg.EpgVisibilityPublisher;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EpgViewModelImpl_Factory implements Factory<EpgViewModelImpl> {
  // Provider fields are set once and never reassigned; none is resolved until get() runs, so
  // building the factory builds no dependencies.
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<EpgVisibilityPublisher> epgVisibilityPublisherProvider;

  private final Provider<EpgRefreshItems> epgRefreshItemsProvider;

  private final Provider<PlayerContent> playerContentProvider;

  public EpgViewModelImpl_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<EpgVisibilityPublisher> epgVisibilityPublisherProvider,
      Provider<EpgRefreshItems> epgRefreshItemsProvider,
      Provider<PlayerContent> playerContentProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.epgVisibilityPublisherProvider = epgVisibilityPublisherProvider;
    this.epgRefreshItemsProvider = epgRefreshItemsProvider;
    this.playerContentProvider = playerContentProvider;
  }

  @Override
  public EpgViewModelImpl get() {
    // A new EpgViewModelImpl is built on every call; whether its dependencies are shared between
    // calls depends on how each provider is scoped.
    return newInstance(appConfigurationHolderProvider.get(), epgVisibilityPublisherProvider.get(), epgRefreshItemsProvider.get(), playerContentProvider.get());
  }

  public static EpgViewModelImpl_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<EpgVisibilityPublisher> epgVisibilityPublisherProvider,
      Provider<EpgRefreshItems> epgRefreshItemsProvider,
      Provider<PlayerContent> playerContentProvider) {
    return new EpgViewModelImpl_Factory(appConfigurationHolderProvider, epgVisibilityPublisherProvider, epgRefreshItemsProvider, playerContentProvider);
  }

  public static EpgViewModelImpl newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder,
      EpgVisibilityPublisher epgVisibilityPublisher, EpgRefreshItems epgRefreshItems,
      PlayerContent playerContent) {
    return new EpgViewModelImpl(appConfigurationHolder, epgVisibilityPublisher, epgRefreshItems, playerContent);
  }
}
