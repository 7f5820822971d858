/*
 * Screen, screen saver and HDMI audio plug changes that the receiver publishes.
 */
package com.sybenia.shared.android.device.screen

enum class ScreenEvent {
    SCREEN_SAVER_ON,
    SCREEN_SAVER_OFF,
    SCREEN_ON,
    SCREEN_OFF,
    HDMI_AUDIO_PLUGGED_IN,
    HDMI_AUDIO_UNPLUGGED
}
