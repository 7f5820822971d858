/*
 * Parcelable enum choosing between a settings screen and a privacy section.
 */
package com.quadafen.playplex.tv.modulesapi.policy

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PolicyScreenType : Parcelable {
    SETTINGS,
    PRIVACY_SECTION
}
