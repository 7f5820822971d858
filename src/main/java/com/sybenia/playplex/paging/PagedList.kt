package com.sybenia.playplex.paging

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * A list loaded page by page from a [DataSource]. The first page is loaded by [loadPage] or by
 * accessing an element; the next one when an element within [prefetchDistance] of the end of the
 * loaded items is accessed. A page with no items ends the list, as does a page shorter than
 * [pageSize] or one that brings the loaded items to the count the data source published. With
 * placeholders enabled and a count published by the data source, the list is as long as that count
 * and not yet loaded positions hold the data source's empty item.
 *
 * [initialPages] are loaded one after another as soon as the list is built; [isLastPage] marks
 * the list as complete before any load. With [pagingWithDistanceToLastItemGreaterThanPlaceholders],
 * a loaded page is followed by the next one while the last accessed position (possibly a
 * placeholder) is still within [prefetchDistance] of the end of the loaded items.
 * [pagedListCallback] gets each published change.
 */
class PagedList<T : Any>(
    private val dataSource: DataSource<T>,
    val pageSize: Int,
    private val prefetchDistance: Int = DEFAULT_PREFETCH_DISTANCE,
    private val firstPageNumber: Int = 1,
    private val placeholdersEnabled: Boolean = true,
    private val forcePublishEmptyPages: Boolean = false,
    private val onError: (Throwable) -> Unit = {},
    private val pageLoader: PageLoader<T> = PageLoader.Default(),
    private val initialPages: IntArray = intArrayOf(),
    private val isLastPage: Boolean = false,
    private val pagingWithDistanceToLastItemGreaterThanPlaceholders: Boolean = false,
    private val pagedListCallback: (ChangePayload<T?>) -> Unit = {}
) {

    /**
     * Where a page is read from.
     */
    abstract class DataSource<T : Any> {

        internal var onDataCountChanged: ((Int) -> Unit)? = null

        var dataCount: Int = UNKNOWN_COUNT
            private set

        abstract fun loadPage(pageBuilder: Page.Builder<T>): Maybe<Page<T>>

        /**
         * The placeholder shown at a position that is not loaded yet.
         */
        open fun emptyAt(index: Int): T? = null

        /**
         * Tells the list how many items the whole source holds.
         */
        protected fun publishDataCount(count: Int) {
            dataCount = count
            onDataCountChanged?.invoke(count)
        }

        class Page<T>(val pageNumber: Int, val items: List<T>) {

            class Builder<T>(val pageNumber: Int, val pageSize: Int) {
                fun build(items: List<T>) = Page(pageNumber, items)
            }
        }
    }

    /**
     * The list after a change and the positions that changed.
     */
    data class ChangePayload<T>(val list: List<T>, val changedPositions: IntRange)

    private val loadedItems = mutableListOf<T>()
    private var nextPageNumber = initialPages.firstOrNull() ?: firstPageNumber
    private var isLoading = false
    private var isLastPageLoaded = isLastPage
    private var lastAccessedIndex = -1

    private val listSubject = BehaviorSubject.create<List<T?>>()
    private val changeSubject = PublishSubject.create<ChangePayload<T?>>()

    val observableList: Observable<List<T?>> = listSubject.hide()

    val observableListNonNull: Observable<List<T>> = listSubject.map { list -> list.filterNotNull() }

    val observableChangePayload: Observable<ChangePayload<T?>> = changeSubject.hide()

    val currentList: List<T?>
        get() = listSubject.value.orEmpty()

    val size: Int
        get() = currentList.size

    init {
        pageLoader.dataSource = dataSource
        dataSource.onDataCountChanged = { if (placeholdersEnabled && loadedItems.isNotEmpty()) publish(IntRange.EMPTY) }
        if (initialPages.isNotEmpty()) loadPage()
    }

    fun indexInBounds(index: Int): Boolean = index >= 0 && index < currentList.size

    /**
     * Loads the next page unless one is loading or the last one was loaded.
     */
    fun loadPage() {
        if (isLoading || isLastPageLoaded) return
        isLoading = true
        var failed = false
        val builder = DataSource.Page.Builder<T>(nextPageNumber, pageSize)
        pageLoader.loadPage(
            builder,
            onDisposeOrErrorOrComplete = {
                if (isLoading) {
                    // An empty result ends the list; after an error the page may be loaded again.
                    isLoading = false
                    if (!failed) {
                        isLastPageLoaded = true
                        if (forcePublishEmptyPages || loadedItems.isEmpty()) publish(IntRange.EMPTY)
                    }
                }
            },
            onError = { throwable ->
                failed = true
                onError(throwable)
            },
            onSuccess = { page -> onPageLoaded(page) }
        )
    }

    /**
     * Loads the next page when the accessed element is close to the end of the loaded items.
     */
    fun accessElement(index: Int) {
        pageLoader.accessed(index)
        lastAccessedIndex = index
        if (index >= loadedItems.size - prefetchDistance) loadPage()
    }

    /**
     * Drops the loaded items and loads the list again from its first page.
     */
    fun refresh() {
        pageLoader.dispose()
        loadedItems.clear()
        nextPageNumber = initialPages.firstOrNull() ?: firstPageNumber
        isLoading = false
        isLastPageLoaded = isLastPage
        lastAccessedIndex = -1
        loadPage()
    }

    fun dispose() {
        pageLoader.dispose()
    }

    private fun onPageLoaded(page: DataSource.Page<out T>) {
        isLoading = false
        nextPageNumber = page.pageNumber + 1
        if (page.items.isEmpty()) {
            isLastPageLoaded = true
            if (forcePublishEmptyPages || loadedItems.isEmpty()) publish(IntRange.EMPTY)
            return
        }
        val start = loadedItems.size
        loadedItems.addAll(page.items)
        if (page.items.size < pageSize || loadedItems.size == dataSource.dataCount) isLastPageLoaded = true
        publish(start until loadedItems.size)
        if (nextPageNumber in initialPages ||
            pagingWithDistanceToLastItemGreaterThanPlaceholders && lastAccessedIndex >= loadedItems.size - prefetchDistance
        ) loadPage()
    }

    private fun publish(changed: IntRange) {
        val list: List<T?> = if (placeholdersEnabled && dataSource.dataCount > loadedItems.size) {
            loadedItems + (loadedItems.size until dataSource.dataCount).map { dataSource.emptyAt(it) }
        } else {
            loadedItems.toList()
        }
        listSubject.onNext(list)
        changeSubject.onNext(ChangePayload(list, changed))
        pagedListCallback(ChangePayload(list, changed))
    }

    companion object {
        const val DEFAULT_PREFETCH_DISTANCE = 5
        const val UNKNOWN_COUNT = -1
    }
}
