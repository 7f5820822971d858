/*
 * Answers both track questions from system services looked up through the application context,
 * holding no state of its own.
 */
package com.quadafen.android.player.events.shared.handler.track

import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.CaptioningManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Reads the caption and audio description settings from the system on every call.
 */
class TrackAccessibilityImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : TrackAccessibility {

    /**
     * False when the captioning service isn't there or captions are off.
     */
    override fun isCloseCaptionsRequested(): Boolean =
        (context.getSystemService(Context.CAPTIONING_SERVICE) as? CaptioningManager)?.isEnabled == true

    /**
     * Always false before Android 13, where the && skips the AccessibilityManager lookup entirely.
     */
    override fun isAudioDescriptionRequested(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)
                ?.isAudioDescriptionRequested == true
}
