/*
 * Picks a navigation direction for a CoreModel. Playable items go to the player, non-playable
 * SeriesItems go to details, and anything else throws IllegalStateException. The checks run in
 * order, so a playable SeriesItem goes to the player, not to details.
 */
package com.sybenia.android.neutron.iphub.navigation

import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.utils.isPlayable
import javax.inject.Inject

class IpHubNavDirectionMapper @Inject constructor() {
    operator fun invoke(coreModel: CoreModel): IpHubNavDirection {
        return when {
            coreModel.isPlayable -> IpHubNavDirection.Player(coreModel)
            !coreModel.isPlayable && coreModel is SeriesItem -> IpHubNavDirection.DetailsScreen(coreModel)
            else -> throw IllegalStateException("Navigation direction cannot be decided for $coreModel")
        }
    }
}
