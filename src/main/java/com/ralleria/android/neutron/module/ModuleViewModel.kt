package com.ralleria.android.neutron.module

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.home.grownups.commons.modules.MissingModuleItemsData
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

/**
 * One row of the home screen: the module, its items as they are paged in, and the adapter items
 * that itemMapper makes of them.
 */
open class ModuleViewModel(
    val module: Module,
    val binder: BindingRecyclerViewBinder<BindableAdapterItem>,
    pagedItemsSourceFactory: HomePagedItemsSourceFactory,
    open val itemMapper: (List<UniversalItem>) -> List<BindableAdapterItem> = { emptyList() },
    private val onModuleItemsNotReceived: (MissingModuleItemsData) -> Unit,
    private val homeScreenScrollMeasurementDataHandler: HomeScreenScrollMeasurementDataHandler? = null,
) {
    protected val disposables = CompositeDisposable()

    private val pagedItemsSource = pagedItemsSourceFactory.create(module)

    val items: NonNullMutableLiveData<List<UniversalItem>> = mutableLiveData(emptyList())

    /**
     * Mapped only once observed: subclasses override itemMapper, which is not set yet while this
     * constructor runs. A next page only adds cards: those already shown stay the same adapter
     * items, so the row keeps its place instead of rebuilding every card and going back to its start.
     */
    val moduleItemAdapterItems: LiveData<List<BindableAdapterItem>> =
        MediatorLiveData<List<BindableAdapterItem>>().apply {
            var mapped: List<UniversalItem> = emptyList()
            addSource(items) { newItems ->
                val kept = value.takeIf { newItems.size >= mapped.size && newItems.subList(0, mapped.size) == mapped }.orEmpty()
                value = kept + itemMapper(newItems.drop(kept.size))
                mapped = newItems
            }
        }

    /**
     * True once the first page has arrived, even when it holds no items.
     */
    var areItemsFetched: Boolean = false
        private set

    /**
     * Reloads the module from its first page; items arrive on the main thread.
     */
    open fun refreshData() {
        disposables.clear()
        disposables += pagedItemsSource.items
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { newItems ->
                areItemsFetched = true
                items.value = newItems
                homeScreenScrollMeasurementDataHandler?.onModuleItemsUpdate(module, newItems)
                if (newItems.isEmpty()) {
                    onModuleItemsNotReceived(MissingModuleItemsData.NoItems(module))
                }
            }
        disposables += pagedItemsSource.fetchFirstPage { throwable ->
            areItemsFetched = true
            onModuleItemsNotReceived(MissingModuleItemsData.ItemsFetchError(module, throwable))
        }
    }

    /**
     * Binding one of the last items loads the next page.
     */
    fun onItemBoundAt(position: Int) {
        if (position >= items.value.size - 1) {
            disposables += pagedItemsSource.fetchNextPage { }
        }
    }

    open fun hasTheSameContentAs(other: ModuleViewModel): Boolean = module == other.module

    fun clear() {
        disposables.clear()
    }

    fun dispose() {
        disposables.dispose()
    }
}
