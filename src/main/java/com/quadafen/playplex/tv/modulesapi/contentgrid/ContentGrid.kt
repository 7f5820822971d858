/*
 * Bundles one grid's header, layout and item specs, flags, card type, data source and module.
 * Every field has a default, so ContentGrid() yields a poster grid with an empty source.
 */
package com.quadafen.playplex.tv.modulesapi.contentgrid

import com.quadafen.playplex.domain.model.Module

data class ContentGrid(
    val header: ContentGridHeader = ContentGridHeader(),
    val layoutSpec: ContentGridLayoutSpec = ContentGridLayoutSpec(),
    val itemSpec: ContentGridItemSpec = ContentGridItemSpec(),
    val flags: ContentGridFlags = ContentGridFlags(),
    val dataSource: String = "",
    val cardType: ContentGridCardType = ContentGridCardType.POSTER,
    val module: Module = Module.NONE
)
