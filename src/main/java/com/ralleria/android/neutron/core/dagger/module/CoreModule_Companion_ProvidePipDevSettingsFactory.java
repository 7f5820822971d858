/*
 * Supplies PictureInPictureDevSettings by resolving NeutronDevSettings and passing them to
 * CoreModule.Companion.providePipDevSettings. The picture-in-picture settings are therefore
 * derived from the general dev settings object.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.core.settings.NeutronDevSettings;
import com.ralleria.android.neutron.modulesapi.player.pictureinpicture.PictureInPictureDevSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_Companion_ProvidePipDevSettingsFactory implements Factory<PictureInPictureDevSettings> {
  private final Provider<NeutronDevSettings> neutronDevSettingsProvider;

  public CoreModule_Companion_ProvidePipDevSettingsFactory(
      Provider<NeutronDevSettings> neutronDevSettingsProvider) {
    this.neutronDevSettingsProvider = neutronDevSettingsProvider;
  }

  @Override
  public PictureInPictureDevSettings get() {
    // Each call resolves the dev settings provider again and repeats the module call; nothing is
    // stored.
    return providePipDevSettings(neutronDevSettingsProvider.get());
  }

  public static CoreModule_Companion_ProvidePipDevSettingsFactory create(
      Provider<NeutronDevSettings> neutronDevSettingsProvider) {
    // create only wraps the constructor and does no validation.
    return new CoreModule_Companion_ProvidePipDevSettingsFactory(neutronDevSettingsProvider);
  }

  public static PictureInPictureDevSettings providePipDevSettings(
      NeutronDevSettings neutronDevSettings) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.providePipDevSettings(neutronDevSettings));
  }
}
