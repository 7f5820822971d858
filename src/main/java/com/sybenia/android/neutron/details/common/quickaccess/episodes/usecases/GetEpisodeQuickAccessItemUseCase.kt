/*
 * Resolves the quick access item for an episode by preferring the remote use case, whose single
 * result is turned into a Maybe so that the local lookup can be chained in after it.
 */
package com.sybenia.android.neutron.details.common.quickaccess.episodes.usecases

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessItemData
import com.sybenia.android.neutron.details.common.quickaccess.usecases.GetRemoteQuickAccessItemUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.util.OperationResult
import io.reactivex.Maybe
import javax.inject.Inject
import timber.log.Timber

class GetEpisodeQuickAccessItemUseCase @Inject constructor(
    private val getRemoteQuickAccessItemUseCase: GetRemoteQuickAccessItemUseCase,
    private val getLocalEpisodeQuickAccessItemUseCase: GetLocalEpisodeQuickAccessItemUseCase,
) {

    fun execute(
        model: UniversalItem,
        seriesLongformUrl: String,
    ): Maybe<OperationResult<QuickAccessItemData, Throwable>> {
        return getRemoteQuickAccessItemUseCase
            .execute(model)
            .toMaybe() // On success the remote result is used; on error the local data is looked up.
            .flatMap {
                // The when is the lambda's return value and has no else branch, so it has to cover
                // every OperationResult case to compile.
                when (it) {
                    is OperationResult.Success -> Maybe.just(it)
                    is OperationResult.Error -> {
                        Timber.w(it.errorData)
                        // The local lookup returns its own failures as OperationResult errors but
                        // may complete empty, so the returned Maybe can end without any item.
                        getLocalEpisodeQuickAccessItemUseCase.execute(model, seriesLongformUrl)
                    }
                }
            }
    }
}
