/*
 * Supplies tertiary row data for a series once its season count is known. Construction starts the
 * fetch. The count is observed on the main thread, passed with the model to
 * SeriesTertiaryDataBuilder, and the result is set on tertiaryData. onClear disposes the kept
 * subscription.
 */
package com.sybenia.android.neutron.enhanced.details.tertiary.data

import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.android.neutron.enhanced.details.quickaccess.TertiaryDataViewModelDelegate
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import com.quadafen.playplex.domain.model.ItemWithTertiaryData
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getLinks
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class SeriesTertiaryDataViewModelDelegate(
    private val model: CoreModel,
    private val getSeasonsUseCase: GetSeasonsUseCase,
) : TertiaryDataViewModelDelegate {
    override val tertiaryData = MutableLiveData<List<TertiaryData>>()
    private var seasonsDisposable: Disposable? = null

    /**
     * Disposes a pending season fetch so its callback no longer writes to tertiaryData after
     * clearing.
     */
    override fun onClear() {
        seasonsDisposable?.dispose()
        super.onClear()
    }

    init {
        fetchSeasonNumber()
    }

    private fun fetchSeasonNumber() {
        val totalSeasonNumberSingle = getTotalSeasonsNumber(model).observeOn(AndroidSchedulers.mainThread())
        // The model must implement ItemWithTertiaryData or the cast throws. Errors leave
        // tertiaryData unset.
        seasonsDisposable = totalSeasonNumberSingle.subscribeBy(
            onError = { },
            onSuccess = {
                tertiaryData.value = SeriesTertiaryDataBuilder().build(model as ItemWithTertiaryData, it)
            }
        )
    }

    private fun getTotalSeasonsNumber(model: CoreModel): Single<Int> {
        val links = model.getLinks()
        // With no season link the count is 0 and the use case is not called, so addNumberOfSeasons
        // omits the entry. Otherwise the count is the size of the fetched list, e.g. three seasons
        // give 3.
        return if (links?.season.isNotNullOrEmpty()) {
            getSeasonsUseCase.execute(model.toUniversalItem()).map { it.size }
        } else {
            Single.just(0)
        }
    }
}
