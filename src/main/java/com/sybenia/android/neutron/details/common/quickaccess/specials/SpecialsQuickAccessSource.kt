/*
 * Starts a quick-access fetch for a special-event item, only when the item has a long-form link.
 * The use case's result is turned into the shared quick-access data type, and its origin is
 * converted to a continue-watching type. The result is then handed to the base class's fetch
 * subscription.
 */
package com.sybenia.android.neutron.details.common.quickaccess.specials

import com.sybenia.android.neutron.details.common.quickaccess.BaseQuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.SpecialsEventModelQuickAccessData
import com.sybenia.android.neutron.details.common.quickaccess.specials.usecases.GetSpecialQuickAccessItemEventUseCase
import com.sybenia.android.neutron.details.common.quickaccess.specials.usecases.SpecialsEventQuickAccessItemData
import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

class SpecialsQuickAccessSource(
    private val model: UniversalItem,
    private val getQuickAccessItemEventUseCase: GetSpecialQuickAccessItemEventUseCase
) : BaseQuickAccessSource() {

    /**
     * If the long-form link is null, nothing is fetched or subscribed. Otherwise each success
     * payload is rebuilt with the same model and single-episode flag. Errors pass through
     * unchanged through mapSuccess.
     */
    override fun loadQuickAccessData() {
        val target = model.links?.longForm

        target?.let {
            getQuickAccessItemEventUseCase.execute(target)
                .map { result ->
                    result.mapSuccess {
                        SpecialsEventModelQuickAccessData(
                            model = it.model,
                            origin = it.origin.mapToContinueWatchingType(),
                            singleEpisode = it.singleEpisode
                        )
                    }
                }
                .toSingle()
                .also { it.subscribeToFetchQuickAccess() }
        }
    }

    /**
     * The when has no else branch, so adding an Origin value breaks compilation until it is mapped
     * here.
     */
    private fun SpecialsEventQuickAccessItemData.Origin.mapToContinueWatchingType(): ContinueWatchingType {
        return when (this) {
            SpecialsEventQuickAccessItemData.Origin.NEXT -> ContinueWatchingType.NEXT_EPISODE
            SpecialsEventQuickAccessItemData.Origin.RESUMED -> ContinueWatchingType.RESUME
        }
    }
}
