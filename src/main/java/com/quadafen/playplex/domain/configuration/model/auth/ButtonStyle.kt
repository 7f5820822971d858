/*
 * Two purchase button styles: text alone, or text with details.
 */
package com.quadafen.playplex.domain.configuration.model.auth

enum class ButtonStyle {
    TEXT_ONLY,
    TEXT_WITH_DETAILS
}
