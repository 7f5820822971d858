/*
 * Enriches a DeeplinkData in two steps that run one after the other. First it attaches the content
 * item the link points at, found either by the link's own content mgid or through the legacy
 * resolver. Then it attaches the parent series of that item. Errors and empty results from the
 * lookup use cases leave the data as it was instead of failing the chain.
 */
package com.ralleria.android.neutron.core.splash.init

import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.domain.usecase.DeeplinkResolverUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSingleContentUseCase
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.LegacyDeeplinkResolverItem
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.toMaybe
import javax.inject.Inject

class DeeplinkInitializer @Inject constructor(
    private val getSingleContentUseCase: GetSingleContentUseCase,
    private val deeplinkResolverUseCase: DeeplinkResolverUseCase
) {

    /**
     * The parent series step reads the deeplinkContentModel set by the first step, so swapping the
     * two flatMaps would never find a parent.
     */
    fun getDeepLink(initialDeeplinkData: DeeplinkData): Single<DeeplinkData> {
        return Single.just(initialDeeplinkData)
            .flatMap { updateDeeplinkDataWithContentModel(it) }
            .flatMap { updateDeeplinkDataWithParentSeries(it) }
    }

    private fun updateDeeplinkDataWithContentModel(deeplinkData: DeeplinkData): Single<DeeplinkData> {
        val contentMgid = deeplinkData.contentMgid
        // A content mgid already on the data skips the legacy resolver entirely; only links
        // without one are sent to it as their raw URI string.
        return if (contentMgid != null) {
            updateWithContentModel(deeplinkData, contentMgid)
        } else {
            updateWithLegacyDeeplinkResolver(deeplinkData)
        }
    }

    private fun updateWithLegacyDeeplinkResolver(deeplinkData: DeeplinkData): Single<DeeplinkData> {
        val initialDeeplink = deeplinkData.data
        return if (initialDeeplink != null) {
            deeplinkResolverUseCase.execute(initialDeeplink.toString())
                .onErrorReturn { LegacyDeeplinkResolverItem.NONE }
                .flatMap {
                    // NONE, which also stands in for a resolver error, keeps the original
                    // resumeTime and autoPlay. Its mgid is still passed on, and if that is null or
                    // empty, updateWithContentModel returns the data unchanged.
                    val updatedDeeplinkData = if (it != LegacyDeeplinkResolverItem.NONE) {
                        deeplinkData.copy(
                            resumeTime = it.resumeTime,
                            autoPlay = it.autoPlay
                        )
                    } else {
                        deeplinkData
                    }
                    updateWithContentModel(updatedDeeplinkData, it.mgid)
                }
        } else {
            Single.just(deeplinkData)
        }
    }

    private fun updateWithContentModel(deeplinkData: DeeplinkData, mgid: String?): Single<DeeplinkData> {
        return if (mgid.isNotNullOrEmpty()) {
            getSingleContentUseCase.executeRx(mgid)
                .onErrorReturn { UniversalItem.EMPTY }
                .map { if (it != UniversalItem.EMPTY) deeplinkData.copy(deeplinkContentModel = it) else deeplinkData }
        } else {
            Single.just(deeplinkData)
        }
    }

    private fun updateDeeplinkDataWithParentSeries(deeplinkData: DeeplinkData): Single<DeeplinkData> {
        // Episodes and clips fetch their parent by parentEntity mgid, and a series counts as its
        // own parent series. Any other or missing model yields an empty Maybe, which toSingle
        // turns back into the unchanged data.
        return when (deeplinkData.deeplinkContentModel?.toOldCoreModel()) {
            is Episode -> getParentSeries(deeplinkData.deeplinkContentModel?.parentEntity?.mgid.orEmpty())
            is Clip -> getParentSeries(deeplinkData.deeplinkContentModel?.parentEntity?.mgid.orEmpty())
            is SeriesItem -> deeplinkData.deeplinkContentModel.toMaybe()
            else -> Maybe.empty()
        }.map { seriesItem -> deeplinkData.copy(deeplinkContentParentSeries = seriesItem) }.toSingle(deeplinkData)
    }

    /**
     * Errors become EMPTY and EMPTY is filtered out, so a failed or empty parent lookup completes
     * without a value instead of erroring.
     */
    private fun getParentSeries(parentMgid: String): Maybe<UniversalItem> {
        return getSingleContentUseCase
            .executeRx(parentMgid)
            .cast(UniversalItem::class.java)
            .onErrorReturn { UniversalItem.EMPTY }
            .filter { it != UniversalItem.EMPTY }
    }
}
