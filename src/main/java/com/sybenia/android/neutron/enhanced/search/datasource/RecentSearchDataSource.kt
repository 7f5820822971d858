/*
 * Loads items for the module with the enhanced recent-searched-result template through
 * FetchSearchAndSelectedItemsUseCase and streams the resulting states into the state LiveData.
 * fetch does nothing until setModule has found such a module. onClear disposes the outstanding
 * subscriptions.
 */
package com.sybenia.android.neutron.enhanced.search.datasource

import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.enhanced.search.R
import com.sybenia.android.neutron.enhanced.search.usecase.FetchSearchAndSelectedItemsUseCase
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.subscribe
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.TemplateType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RecentSearchDataSource @Inject constructor(
    private val fetchSearchAndSelectedItemsUseCase: FetchSearchAndSelectedItemsUseCase
) : SearchDataSource {

    private val disposables = CompositeDisposable()

    override var module: Module? = null
    override val title: IText = Text.of(R.string.enhanced_search_recent_title)
    override val state = MutableLiveData<OperationState<List<UniversalItem>, Throwable>>(OperationState.Idle)
    override val fetchType: FetchType = FetchType.Query

    override fun setModule(modules: List<Module>) {
        module = modules.find { it.templateType == TemplateType.ENHANCED_RECENT_SEARCHED_RESULT }
    }

    fun fetch() {
        module?.dataSource?.let { dataSource ->
            disposables += fetchSearchAndSelectedItemsUseCase
                .execute(dataSource)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .startWithProgress()
                .subscribe(state)
        }
    }

    override fun onClear() {
        // clear keeps the composite usable, so fetch can subscribe again afterwards.
        disposables.clear()
    }
}
