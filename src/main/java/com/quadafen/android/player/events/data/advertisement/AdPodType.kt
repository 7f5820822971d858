/*
 * Four constants, with TYPE_UNKNOWN alongside the three roll positions.
 */
package com.quadafen.android.player.events.data.advertisement

enum class AdPodType {
    PRE_ROLL,
    MID_ROLL,
    POST_ROLL,
    TYPE_UNKNOWN
}
