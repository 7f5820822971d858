/*
 * Builds RelatedTrayConfigImpl objects for Dagger from two injected providers: one for the local
 * tray config and one for a holder of the remote AppConfiguration. Dagger calls create once to
 * wire the providers, then calls get each time an instance is needed. get pulls one value from
 * each provider and hands both to newInstance, which calls the constructor.
 */
package com.ralleria.android.neutron.related.video.internal;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.related.video.RelatedTrayConfig;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelatedTrayConfigImpl_Factory implements Factory<RelatedTrayConfigImpl> {
  private final Provider<RelatedTrayConfig.LocalConfig> localConfigProvider;

  private final Provider<ReferenceHolder<AppConfiguration>> remoteConfigHolderProvider;

  public RelatedTrayConfigImpl_Factory(
      Provider<RelatedTrayConfig.LocalConfig> localConfigProvider,
      Provider<ReferenceHolder<AppConfiguration>> remoteConfigHolderProvider) {
    this.localConfigProvider = localConfigProvider;
    this.remoteConfigHolderProvider = remoteConfigHolderProvider;
  }

  @Override
  public RelatedTrayConfigImpl get() {
    // Nothing is cached here: every call resolves both providers again and builds a new object, so
    // any scoping has to come from the component that owns this factory.
    return newInstance(localConfigProvider.get(), remoteConfigHolderProvider.get());
  }

  public static RelatedTrayConfigImpl_Factory create(
      Provider<RelatedTrayConfig.LocalConfig> localConfigProvider,
      Provider<ReferenceHolder<AppConfiguration>> remoteConfigHolderProvider) {
    return new RelatedTrayConfigImpl_Factory(localConfigProvider, remoteConfigHolderProvider);
  }

  public static RelatedTrayConfigImpl newInstance(RelatedTrayConfig.LocalConfig localConfig,
      ReferenceHolder<AppConfiguration> remoteConfigHolder) {
    return new RelatedTrayConfigImpl(localConfig, remoteConfigHolder);
  }
}
