/*
 * Declares callbacks for overlay visibility changes, single overlay additions and removals,
 * clearing all overlays, end and close.
 */
package com.quadafen.android.player.plugin.overlays

interface MediagenOverlayListener {
    fun onVisibilityChange(visible: Boolean)
    fun onAdd(overlay: PresenterOverlay)
    fun onRemove(overlay: PresenterOverlay)
    fun onClearOverlays()
    fun onEnd()
    fun onClose()
}
