/*
 * Loads the items of the popular-result module through a paged list and publishes them through
 * state. fetch builds the list from the module's data source, subscribes to its item stream and
 * then loads the first page. Errors from the list's fetch callback and from the stream both set an
 * Error state. onItemBound passes in-range positions to the list, and onClear drops the
 * subscriptions.
 */
package com.sybenia.android.neutron.enhanced.search.datasource

import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.enhanced.search.R
import com.sybenia.playplex.paging.PagedList
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.UniversalItemPagedListFactory
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.TemplateType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.util.OperationState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PopularSearchDataSource @Inject constructor(
    private val pagedListFactory: UniversalItemPagedListFactory
) : SearchDataSource {

    private var popularResultsPagedList: PagedList<UniversalItem>? = null
    /**
     * Every fetch adds its subscription here, and onClear disposes them together.
     */
    private val disposables = CompositeDisposable()

    override var module: Module? = null
    override val title: IText = Text.of(R.string.enhanced_search_popular_title)
    override val state = MutableLiveData<OperationState<List<UniversalItem>, Throwable>>(OperationState.Idle)
    override val fetchType: FetchType = FetchType.Query

    override fun setModule(modules: List<Module>) {
        // Takes the first module with the popular-result template, or null, in which case fetch
        // does nothing.
        module = modules.find { it.templateType == TemplateType.POPULAR_RESULT }
    }

    fun fetch() {
        module?.dataSource?.let { dataSource ->
            val fetchItemsStateHandler = { throwable: Throwable ->
                state.value = OperationState.Error(throwable)
            }
            // No InProgress state is set here, so state keeps its previous value until items or an
            // error arrive.
            popularResultsPagedList = pagedListFactory.create(dataSource, onItemsFetchError = fetchItemsStateHandler)
            disposables += popularResultsPagedList!!.observableListNonNull
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = fetchItemsStateHandler) { items ->
                    state.value = OperationState.Success(items)
                }
            popularResultsPagedList?.loadPage()
        }
    }

    override fun onClear() {
        // clear, unlike dispose, leaves the composite usable, so a later fetch can still add
        // subscriptions.
        disposables.clear()
    }

    override fun onItemBound(position: Int) {
        popularResultsPagedList?.let {
            // Positions at or past the current list size are ignored.
            if (position < it.size) {
                it.accessElement(position)
            }
        }
    }
}
