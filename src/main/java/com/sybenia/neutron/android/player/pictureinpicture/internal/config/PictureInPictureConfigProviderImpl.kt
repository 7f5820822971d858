/*
 * A singleton that tells the rest of the module whether picture-in-picture is enabled. The value
 * comes from the featureFlag delegate, which is given the config's flag and a developer-settings
 * override. The appLocalConfig property is exposed because FeatureFlagHolder requires it, and the
 * delegate works through that holder.
 */
package com.sybenia.neutron.android.player.pictureinpicture.internal.config

import com.sybenia.neutron.android.player.pictureinpicture.api.PictureInPictureConfigProvider
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.FeatureFlagHolder
import com.ralleria.android.neutron.commons.featureFlag
import com.ralleria.android.neutron.modulesapi.player.pictureinpicture.PictureInPictureConfig
import com.ralleria.android.neutron.modulesapi.player.pictureinpicture.PictureInPictureDevSettings
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PictureInPictureConfigProviderImpl @Inject constructor(
    devSettings: PictureInPictureDevSettings,
    config: PictureInPictureConfig,
    override val appLocalConfig: AppLocalConfig
) : PictureInPictureConfigProvider, FeatureFlagHolder {

    override val pictureInPictureEnabled by featureFlag(
        featureFlagValue = config.pictureInPictureEnabled,
        debugOverwriteValue = devSettings.pictureInPictureEnabled
    )
}
