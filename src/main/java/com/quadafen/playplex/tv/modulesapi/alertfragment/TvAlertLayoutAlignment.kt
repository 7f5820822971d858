/*
 * Choices for whether a TV alert centers only its title or all content.
 */
package com.quadafen.playplex.tv.modulesapi.alertfragment

enum class TvAlertLayoutAlignment {
    CENTER_TITLE,
    CENTER_WHOLE_CONTENT
}
