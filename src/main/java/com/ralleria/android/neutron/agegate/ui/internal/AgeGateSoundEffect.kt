/*
 * Sound cues the age gate view model emits on close or confirm clicks.
 */
package com.ralleria.android.neutron.agegate.ui.internal

enum class AgeGateSoundEffect {
    CLOSE_CLICKED,
    CONFIRM_CLICKED
}
