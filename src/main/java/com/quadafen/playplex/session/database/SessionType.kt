/*
 * Distinguishes sessions for full episodes from sessions for clips.
 */
package com.quadafen.playplex.session.database

enum class SessionType {
    EPISODE, CLIP
}
