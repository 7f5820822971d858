/*
 * Builds a RoadblockScreen from its API model. The background, card list and mgid get "" or an
 * empty list when missing. The switching interval, header and both subheaders pass through
 * unchanged.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.RoadblockScreenAPI
import com.quadafen.playplex.domain.model.RoadblockScreen
import com.quadafen.playplex.domain.model.ScreenCard

import javax.inject.Inject

internal class RoadblockScreenMapper @Inject constructor(
) {
    fun map(roadblockScreenAPI: RoadblockScreenAPI): RoadblockScreen {
        return RoadblockScreen(
            backgroundUrl = roadblockScreenAPI.backgroundUrl.orEmpty(),
            cards = roadblockScreenAPI.cards.orEmpty().map {
                ScreenCard(
                    image = it.image.orEmpty(),
                    logo = it.logo.orEmpty(),
                    title = it.title.orEmpty(),
                    subtitle = it.subtitle.orEmpty()
                )
            },
            switchingIntervalSeconds = roadblockScreenAPI.switchingIntervalSeconds,
            header = roadblockScreenAPI.header,
            subheader = roadblockScreenAPI.subheader,
            subheaderTwo = roadblockScreenAPI.subheaderTwo,
            mgid = roadblockScreenAPI.mgid.orEmpty()
        )
    }
}
