package com.quadafen.playplex.tv.modulesapi.cards

interface ContentTitleProvider {
    /**
     * The title that the card shows and reads out.
     */
    val contentTitle: String
}
