/*
 * Supplies a PictureInPictureConfig derived from the FlavorConfig. get() pulls the FlavorConfig
 * from its provider and passes it to FlavorConfigModule.providePictureInPictureConfig, and the
 * static overload lets a caller that already holds both arguments skip the factory.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.modulesapi.core.FlavorConfig;
import com.ralleria.android.neutron.modulesapi.player.pictureinpicture.PictureInPictureConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorConfigModule_ProvidePictureInPictureConfigFactory implements Factory<PictureInPictureConfig> {
  private final FlavorConfigModule module;

  private final Provider<FlavorConfig> flavorConfigProvider;

  public FlavorConfigModule_ProvidePictureInPictureConfigFactory(FlavorConfigModule module,
      Provider<FlavorConfig> flavorConfigProvider) {
    this.module = module;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public PictureInPictureConfig get() {
    return providePictureInPictureConfig(module, flavorConfigProvider.get());
  }

  public static FlavorConfigModule_ProvidePictureInPictureConfigFactory create(
      FlavorConfigModule module, Provider<FlavorConfig> flavorConfigProvider) {
    return new FlavorConfigModule_ProvidePictureInPictureConfigFactory(module, flavorConfigProvider);
  }

  public static PictureInPictureConfig providePictureInPictureConfig(FlavorConfigModule instance,
      FlavorConfig flavorConfig) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null config fails here instead of reaching the code that injects it.
    return Preconditions.checkNotNullFromProvides(instance.providePictureInPictureConfig(flavorConfig));
  }
}
