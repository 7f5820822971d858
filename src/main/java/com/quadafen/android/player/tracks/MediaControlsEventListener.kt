package com.quadafen.android.player.tracks

/**
 * Every callback has an empty default body, so an implementer overrides only the events it
 * handles. Callbacks it does not override are ignored without error.
 */
interface MediaControlsEventListener {
    /**
     * @param isPlaying - true if video was playing before clicking playPause button, false otherwise
     */
    fun playPauseClicked(isPlaying: Boolean) {
    }

    /**
     * User has performed actions on seekbar, e.g. onStartTrackingTouch, onProgressChanged, onStopTrackingTouch
     */
    fun seekbarClicked() {
    }

    /**
     * @param currentSelection - map with selected tracks based on selected languages
     */
    fun currentTrackSelectionChanged(currentSelection: Map<Track.Type, String?>) {
    }

    /**
     * @param selectedType - Type of track that have been selected, for example: SUBTITLE
     * @param language - language identifier of track that have been selected, for example en, es, ko, etc.
     * @param translatedName - translated name of selected track, for example English, Spanish, Korean, etc.
     */
    fun trackSelected(selectedType: Track.Type, language: String, translatedName: String) {
    }

    /**
     * User has clicked button Video Settings
     */
    fun videoSettingsClicked() {
    }

    fun learnMoreClicked() {
    }

    fun onXCloseAudioAndSubtitleClicked() {
    }

    fun onAudioAndSubtitleBackPressed() {
    }
}
