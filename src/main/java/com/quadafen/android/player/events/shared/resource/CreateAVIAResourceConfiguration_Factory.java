/*
 * Produces CreateAVIAResourceConfiguration objects for Dagger from five builder dependencies:
 * BuildFWResourceConfiguration, BuildDAIResourceConfiguration, BuildURLResourceConfiguration,
 * BuildLiveDaiResourceConfiguration and BuildGamePrerollResourceConfiguration. The factory keeps a
 * Provider for each and holds no state beyond these five final fields. create() and the public
 * constructor only store the providers. get() resolves all five and passes them to newInstance,
 * the only code here that calls the CreateAVIAResourceConfiguration constructor.
 */
package com.quadafen.android.player.events.shared.resource;

import com.quadafen.android.player.events.shared.resource.dai.BuildDAIResourceConfiguration;
import com.quadafen.android.player.events.shared.resource.dai.BuildLiveDaiResourceConfiguration;
import com.quadafen.android.player.events.shared.resource.freewheel.BuildFWResourceConfiguration;
import com.quadafen.android.player.events.shared.resource.ima.BuildGamePrerollResourceConfiguration;
import com.quadafen.android.player.events.shared.resource.url.BuildURLResourceConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAVIAResourceConfiguration_Factory implements Factory<CreateAVIAResourceConfiguration> {
  /**
   * Each provider field is final and set once in the constructor, and none is called until get();
   * a null provider would fail only there, with a NullPointerException.
   */
  private final Provider<BuildFWResourceConfiguration> buildFWResourceConfigurationProvider;

  private final Provider<BuildDAIResourceConfiguration> buildDAIResourceConfigurationProvider;

  private final Provider<BuildURLResourceConfiguration> buildURLResourceConfigurationProvider;

  private final Provider<BuildLiveDaiResourceConfiguration> buildLiveDaiResourceConfigurationProvider;

  private final Provider<BuildGamePrerollResourceConfiguration> buildGamePrerollResourceConfigurationProvider;

  /**
   * Arguments are positional and in the same order as the fields (FW, DAI, URL, live DAI, game
   * preroll), and create() and newInstance keep that order too.
   */
  public CreateAVIAResourceConfiguration_Factory(
      Provider<BuildFWResourceConfiguration> buildFWResourceConfigurationProvider,
      Provider<BuildDAIResourceConfiguration> buildDAIResourceConfigurationProvider,
      Provider<BuildURLResourceConfiguration> buildURLResourceConfigurationProvider,
      Provider<BuildLiveDaiResourceConfiguration> buildLiveDaiResourceConfigurationProvider,
      Provider<BuildGamePrerollResourceConfiguration> buildGamePrerollResourceConfigurationProvider) {
    this.buildFWResourceConfigurationProvider = buildFWResourceConfigurationProvider;
    this.buildDAIResourceConfigurationProvider = buildDAIResourceConfigurationProvider;
    this.buildURLResourceConfigurationProvider = buildURLResourceConfigurationProvider;
    this.buildLiveDaiResourceConfigurationProvider = buildLiveDaiResourceConfigurationProvider;
    this.buildGamePrerollResourceConfigurationProvider = buildGamePrerollResourceConfigurationProvider;
  }

  @Override
  public CreateAVIAResourceConfiguration get() {
    // Resolves the providers left to right in field order, so BuildFWResourceConfiguration is
    // obtained first and BuildGamePrerollResourceConfiguration last. If one provider throws, the
    // ones after it are not called and no configuration is built. Each call returns a new object.
    return newInstance(buildFWResourceConfigurationProvider.get(), buildDAIResourceConfigurationProvider.get(), buildURLResourceConfigurationProvider.get(), buildLiveDaiResourceConfigurationProvider.get(), buildGamePrerollResourceConfigurationProvider.get());
  }

  public static CreateAVIAResourceConfiguration_Factory create(
      Provider<BuildFWResourceConfiguration> buildFWResourceConfigurationProvider,
      Provider<BuildDAIResourceConfiguration> buildDAIResourceConfigurationProvider,
      Provider<BuildURLResourceConfiguration> buildURLResourceConfigurationProvider,
      Provider<BuildLiveDaiResourceConfiguration> buildLiveDaiResourceConfigurationProvider,
      Provider<BuildGamePrerollResourceConfiguration> buildGamePrerollResourceConfigurationProvider) {
    // Only wraps the providers; calling create() twice gives two separate factories.
    return new CreateAVIAResourceConfiguration_Factory(buildFWResourceConfigurationProvider, buildDAIResourceConfigurationProvider, buildURLResourceConfigurationProvider, buildLiveDaiResourceConfigurationProvider, buildGamePrerollResourceConfigurationProvider);
  }

  public static CreateAVIAResourceConfiguration newInstance(
      BuildFWResourceConfiguration buildFWResourceConfiguration,
      BuildDAIResourceConfiguration buildDAIResourceConfiguration,
      BuildURLResourceConfiguration buildURLResourceConfiguration,
      BuildLiveDaiResourceConfiguration buildLiveDaiResourceConfiguration,
      BuildGamePrerollResourceConfiguration buildGamePrerollResourceConfiguration) {
    // Public and static, so callers already holding the five builders can construct without any
    // providers.
    return new CreateAVIAResourceConfiguration(buildFWResourceConfiguration, buildDAIResourceConfiguration, buildURLResourceConfiguration, buildLiveDaiResourceConfiguration, buildGamePrerollResourceConfiguration);
  }
}
