/*
 * Loads an episode together with the series it belongs to, emitted as one Output. The mgid
 * overload fetches the episode and then hands it to the item overload. That overload keeps the
 * given episode and looks up its series through the parent entity's mgid, using zip so that the
 * Output is built only after the series lookup succeeds.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeSeriesPairUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeSeriesPairUseCase.Output
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeriesUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject

class GetEpisodeSeriesPairUseCaseImpl @Inject constructor(
    private val getEpisodeUseCase: GetEpisodeUseCase,
    private val getSeriesUseCase: GetSeriesUseCase,
) : GetEpisodeSeriesPairUseCase {

    override fun execute(episodeMgid: String): Single<Output> {
        return getEpisodeUseCase.execute(episodeMgid).flatMap {
            execute(it)
        }
    }

    override fun execute(episode: UniversalItem): Single<Output> {
        return Singles.zip(
            Single.just(episode),
            getSeries(getSeriesMgid(episode))
        ).map { Output(it.first, it.second) }
    }

    private fun getSeries(seriesMgid: String): Single<UniversalItem> =
        getSeriesUseCase.execute(seriesMgid)

    private fun getSeriesMgid(episode: UniversalItem): String {
        // An episode with no parent entity, or with a null parent mgid, gives an empty series mgid
        // here.
        return episode.parentEntity?.mgid ?: ""
    }
}
