/*
 * Lists every navigation request the details screen can raise, each handled by
 * DetailsNavigationController.
 */
package com.ralleria.android.neutron.details.navigation

import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

sealed class DetailsNavigationRequest {

    object Back : DetailsNavigationRequest()

    object ContentRatingWebsite : DetailsNavigationRequest()

    /**
     * Every field but the item has a default, so a plain playback request needs only the item and
     * does not restart from the beginning.
     */
    data class VideoPlayback(
        val item: UniversalItem,
        val successfulSignIn: SuccessfulSignIn? = null,
        val navId: String? = null,
        val forcePlaybackFromBeginning: Boolean = false
    ) : DetailsNavigationRequest()

    data class VideoCollection(
        val items: List<UniversalItem>,
        val navId: String? = null,
    ) : DetailsNavigationRequest()

    data class Details(
        val item: UniversalItem
    ) : DetailsNavigationRequest()

}
