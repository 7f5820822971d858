/*
 * Reporting hooks for player control actions; every action except continue watching takes an
 * optional string parameter map that is empty by default, so callers may pass none.
 */
package com.ralleria.android.neutron.modulesapi.reporting

interface PlayerControlsReporter {
    fun onContinueWatchingClicked()
    fun onScrubberBarClicked(params: Map<String, String> = emptyMap())
    fun onFastForwardClicked(params: Map<String, String> = emptyMap())
    fun onRewindClicked(params: Map<String, String> = emptyMap())
    fun onSubtitlesTrackSelected(params: Map<String, String> = emptyMap())
    fun onAudioTrackSelected(params: Map<String, String> = emptyMap())
    /**
     * Takes the trigger that caused the up-next overlay to appear, besides the usual parameter
     * map.
     */
    @Deprecated("Remove it and place its logic into UpNextReporter")
    fun onUpNextOverlayDisplayed(
        upNextDisplayTrigger: UpNextDisplayTrigger,
        params: Map<String, String> = emptyMap()
    )

    @Deprecated("Remove it and place its logic into UpNextReporter")
    fun onUpNextOverlayDismissed(params: Map<String, String> = emptyMap())
}
