package com.quadafen.playplex.tv.modulesapi.contentgrid

/**
 * How the cards of a content grid are drawn; the defaults suit a poster grid.
 */
class ContentGridItemSpec
