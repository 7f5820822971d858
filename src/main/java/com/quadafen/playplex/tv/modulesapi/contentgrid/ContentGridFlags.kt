/*
 * Holds a grid's on-off options. Meta and description are shown by default, while every other
 * option starts off.
 */
package com.quadafen.playplex.tv.modulesapi.contentgrid

data class ContentGridFlags(
    val displayMeta: Boolean = true,
    val showDescription: Boolean = true,
    val forceRefresh: Boolean = false,
    val isContainerDetail: Boolean = false,
    val hideMetaOnFocus: Boolean = false,
    val isRelated: Boolean = false,
    val enhancedNavigationEnabled: Boolean = false
)
