/*
 * Names three platform kinds as fixed enum constants.
 */
package com.quadafen.playplex.domain.model

enum class PlatformType {
    ANDROID,
    ANDROID_TV,
    FIRE_TV
}
