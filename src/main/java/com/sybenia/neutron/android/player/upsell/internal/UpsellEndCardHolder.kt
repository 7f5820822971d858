/*
 * Keeps the latest loaded upsell end card for the activity-retained scope; it is null until a load
 * completes.
 */
package com.sybenia.neutron.android.player.upsell.internal

import com.quadafen.playplex.domain.model.universalitem.UniversalItemsFeed
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class UpsellEndCardHolder @Inject constructor() {
    var value: UniversalItemsFeed? = null
}
