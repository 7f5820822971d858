/*
 * Builds the quick-access data for an item's long-form link and hands it to the base class's fetch
 * subscription. It does nothing when the item has no long-form link.
 */
package com.sybenia.android.neutron.details.common.quickaccess.episodes

import com.sybenia.android.neutron.details.common.quickaccess.BaseQuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.StandardModelQuickAccessData
import com.sybenia.android.neutron.details.common.quickaccess.episodes.usecases.GetEpisodeQuickAccessItemUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

class EpisodesQuickAccessSource(
    private val model: UniversalItem,
    private val getEpisodeQuickAccessItemUseCase: GetEpisodeQuickAccessItemUseCase
) : BaseQuickAccessSource() {

    /**
     * Skipped entirely when `model.links` or its `longForm` is null, so no fetch starts in that
     * case.
     */
    override fun loadQuickAccessData() {
        model.links?.longForm?.let { longForm ->
            getEpisodeQuickAccessItemUseCase.execute(model, longForm)
                .map { quickAccessItemDataResult ->
                    quickAccessItemDataResult.mapSuccess {
                        // Only the success payload is mapped, keeping the episode model and its
                        // origin and dropping any other fields of the use case result.
                        StandardModelQuickAccessData(
                            it.model,
                            it.origin
                        )
                    }
                }
                .toSingle()
                .let { observable ->
                    observable.subscribeToFetchQuickAccess()
                }
        }
    }
}
