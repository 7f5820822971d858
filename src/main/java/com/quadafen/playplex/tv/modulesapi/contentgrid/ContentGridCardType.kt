/*
 * Lists the card kinds a grid may use; ContentGrid defaults to POSTER.
 */
package com.quadafen.playplex.tv.modulesapi.contentgrid

enum class ContentGridCardType {
    CHARACTER, FEATURED, POSTER, DETAIL, ENHANCED_HOME, ENHANCED_FEATURED, SPOTLIGHT_SINGLE, SPOTLIGHT_MULTIPLE
}
