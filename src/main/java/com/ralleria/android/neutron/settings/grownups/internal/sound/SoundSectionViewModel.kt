package com.ralleria.android.neutron.settings.grownups.internal.sound

import androidx.lifecycle.ViewModel
import com.ralleria.android.neutron.commons.audio.AudioConfigStorage
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.sybenia.shared.livedata.mutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The interactive sounds switch: shown while the app has sound effects, and it stores the user's
 * choice that the audio config reads.
 */
@HiltViewModel
internal class SoundSectionViewModel @Inject constructor(
    featureFlagValueProvider: FeatureFlagValueProvider,
    private val audioConfigStorage: AudioConfigStorage,
) : ViewModel() {

    val soundSectionVisible: Boolean = featureFlagValueProvider.isEnabled(FeatureFlag.SOUND_EFFECTS_ENABLED)

    val soundEffectsEnabled = mutableLiveData(audioConfigStorage.interactiveSoundsSettingEnabled)

    fun onSoundEffectsToggled(enabled: Boolean) {
        audioConfigStorage.interactiveSoundsSettingEnabled = enabled
        soundEffectsEnabled.value = enabled
    }
}
