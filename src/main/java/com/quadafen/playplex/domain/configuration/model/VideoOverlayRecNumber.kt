/*
 * A configuration choice for the video overlay: SINGLE or MULTIPLE.
 */
package com.quadafen.playplex.domain.configuration.model

enum class VideoOverlayRecNumber {
    SINGLE,
    MULTIPLE
}
