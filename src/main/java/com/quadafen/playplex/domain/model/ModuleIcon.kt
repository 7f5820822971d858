/*
 * Lists the icon kinds a module may show: none, unknown, or live stream.
 */
package com.quadafen.playplex.domain.model

enum class ModuleIcon {
    NONE, UNKNOWN, LIVE_STREAM
}
