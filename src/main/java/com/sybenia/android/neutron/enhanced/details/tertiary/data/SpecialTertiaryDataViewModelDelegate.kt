/*
 * Supplies tertiary row data for an event from the quick access stream rather than a one-off
 * fetch. Construction subscribes at once. Every emission observed on the main thread rebuilds
 * tertiaryData from the parent model plus the duration of the loaded model. onClear disposes the
 * kept subscription.
 */
package com.sybenia.android.neutron.enhanced.details.tertiary.data

import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.SingleModelQuickAccessData
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.android.neutron.enhanced.details.quickaccess.TertiaryDataViewModelDelegate
import com.quadafen.playplex.domain.model.ItemWithTertiaryData
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class SpecialTertiaryDataViewModelDelegate(
    private val parentCoreModel: CoreModel,
    private val quickAccessSource: QuickAccessSource
) : TertiaryDataViewModelDelegate {
    override val tertiaryData = MutableLiveData<List<TertiaryData>>()
    private var disposable: Disposable? = null

    override fun onClear() {
        disposable?.dispose()
        super.onClear()
    }

    init {
        checkEpisodeDuration()
    }

    private fun checkEpisodeDuration() {
        // If successData is not a SingleModelQuickAccessData or has no model, tertiaryData is set
        // to null rather than left unchanged. A missing duration becomes 0, which drops the
        // duration entry. The parent model must implement ItemWithTertiaryData or the cast throws.
        disposable = quickAccessSource.fetchQuickAccessDataState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { },
                onNext = {
                    tertiaryData.value = (it.successData as? SingleModelQuickAccessData)?.model?.let { model ->
                        SpecialTertiaryDataBuilder()
                            .build(
                                itemWithTertiaryData = parentCoreModel as ItemWithTertiaryData,
                                duration = model.duration?.milliseconds ?: 0
                            )
                    }
                }
            )
    }
}
