/*
 * Loads the quick-access entry for an event item. When the item has a long-form link, the event
 * use case runs on it, and a successful payload is rewrapped as StandardModelQuickAccessData with
 * its origin translated to a ContinueWatchingType. The resulting Single goes to the base class
 * through subscribeToFetchQuickAccess.
 */
package com.sybenia.android.neutron.details.common.quickaccess.event

import com.sybenia.android.neutron.details.common.quickaccess.BaseQuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.StandardModelQuickAccessData
import com.sybenia.android.neutron.details.common.quickaccess.event.usecases.EventQuickAccessItemData
import com.sybenia.android.neutron.details.common.quickaccess.event.usecases.GetEventQuickAccessItemUseCase
import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

class EventQuickAccessSource(private val model: UniversalItem, private val getQuickAccessItemEventUseCase: GetEventQuickAccessItemUseCase) : BaseQuickAccessSource() {

    public override fun loadQuickAccessData() {
        // Without a long-form link, nothing is requested or subscribed.
        model.links?.longForm?.let { longForm ->
            val quickAccessSingle = getQuickAccessItemEventUseCase.execute(longForm)
                .map {
                    // Only the success payload is converted, and an error result passes through
                    // unchanged; toSingle turns an empty use-case result into an error signal.
                    it.mapSuccess { data ->
                        StandardModelQuickAccessData(data.model, data.origin.mapToContinueWatchingType())
                    }
                }.toSingle()

            quickAccessSingle.subscribeToFetchQuickAccess()
        }
    }

    private fun EventQuickAccessItemData.Origin.mapToContinueWatchingType(): ContinueWatchingType {
        // The when is exhaustive over Origin, so a new Origin constant fails to compile until it
        // gets a mapping here; for example, RESUMED becomes RESUME.
        return when (this) {
            EventQuickAccessItemData.Origin.NEXT -> ContinueWatchingType.NEXT_EPISODE
            EventQuickAccessItemData.Origin.RESUMED -> ContinueWatchingType.RESUME
        }
    }
}
