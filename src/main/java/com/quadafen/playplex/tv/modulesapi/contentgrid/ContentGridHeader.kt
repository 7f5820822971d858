package com.quadafen.playplex.tv.modulesapi.contentgrid

/**
 * The title shown above a content grid; empty for none.
 */
data class ContentGridHeader(val title: String = "")
