package com.quadafen.playplex.tv.cards

import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.RibbonType
import com.quadafen.playplex.main.model.CoreModel

/**
 * What a TV card shows for one core model. The factory functions in CardModelFactory fill only the
 * fields that the model's type has; the rest keep these defaults.
 */
data class CardModel(
    val coreModel: CoreModel = CoreModel.EMPTY,
    val title: String = "",
    val subTitle: String = "",
    val description: String = "",
    val tag: String = "",
    val images: List<Image> = emptyList(),
    val ribbon: RibbonType = RibbonType.NONE,
    val bottomText: DateModel? = null,
    val timeBadge: String = "",
    val duration: String = ""
) {
    companion object {
        val NONE = CardModel()
    }
}
