/*
 * Wraps a DialogViewModel through Kotlin delegation and forwards every member unchanged except the
 * three click handlers. Each of those plays the click sound through the AudioPlayer and then
 * forwards the call.
 */
package com.ralleria.android.neutron.commons.ui

import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.modulesapi.audio.AudioPlayer
import com.ralleria.android.neutron.modulesapi.audio.SoundId
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel

/**
 * Plays the dialog button click sound before handing each button click to the dialog's view model.
 */
internal class SoundDecoratedDialogViewModel(
    private val audioPlayer: AudioPlayer,
    private val dialogViewModel: DialogViewModel,
) : DialogViewModel by dialogViewModel {

    private val clickSound = SoundId.RawId(R.raw.error_dialog_button_click_sound_value)

    init {
        // Loaded at construction so the sound is ready before the first click.
        audioPlayer.preload(arrayOf(clickSound))
    }

    override fun onPositiveButtonClicked() {
        audioPlayer.play(clickSound)
        dialogViewModel.onPositiveButtonClicked()
    }

    override fun onNegativeButtonClicked() {
        audioPlayer.play(clickSound)
        dialogViewModel.onNegativeButtonClicked()
    }

    /**
     * fromTouchOutside is passed on unchanged, and the sound also plays for taps outside the
     * dialog.
     */
    override fun onDismissButtonClicked(fromTouchOutside: Boolean) {
        audioPlayer.play(clickSound)
        dialogViewModel.onDismissButtonClicked(fromTouchOutside)
    }
}
