package com.ralleria.android.neutron.game.internal.reporting

import com.quadafen.playplex.reporting.eden.EdenPageData
import javax.inject.Inject

/**
 * The page data of the game screen, pointing at the game being played.
 */
class GamePageDataFactory @Inject constructor() {

    fun create(contentId: String): EdenPageData =
        EdenPageData(
            viewPath = "game/game",
            contentRef = contentId
        )
}
