/*
 * Builds the AudioConfig: sound effects count as on only when the SOUND_EFFECTS_ENABLED flag is
 * enabled and the stored interactive sounds setting is true.
 */
package com.ralleria.android.neutron.commons.audio

import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.audio.AudioConfig
import javax.inject.Inject

class AudioConfigProviderImpl @Inject constructor(
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val audioConfigStorage: AudioConfigStorage
) {
    /**
     * Both are read on every call, so a change to either shows up in the next config.
     */
    fun provideConfig(): AudioConfig = AudioConfig(
        featureFlagValueProvider.isEnabled(FeatureFlag.SOUND_EFFECTS_ENABLED)
                && audioConfigStorage.interactiveSoundsSettingEnabled
    )
}
